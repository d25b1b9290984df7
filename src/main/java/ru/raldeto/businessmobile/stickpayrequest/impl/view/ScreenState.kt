/*
 * Phases of loading the screen content; only Failed carries a message.
 */
package ru.raldeto.businessmobile.stickpayrequest.impl.view

sealed class ScreenState {
    object Loading : ScreenState()

    object Loaded : ScreenState()

    class Failed(val errorMessage: String?) : ScreenState()
}
