/*
 * States the form screen can be in: loading, failed with an optional message, or showing content.
 */
package ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view

sealed class ScreenState {
    object Loading : ScreenState()
    class Failure(val message: String?) : ScreenState()
    abstract class ContentState : ScreenState()
}
