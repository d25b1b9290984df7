/*
 * Progress of the sign status fetch; Started blocks another fetch until replaced.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

sealed class ProgressState {
    object Active : ProgressState()
    object Started : ProgressState()
    class Failed(val message: String?) : ProgressState()
    object Hidden : ProgressState()
}
