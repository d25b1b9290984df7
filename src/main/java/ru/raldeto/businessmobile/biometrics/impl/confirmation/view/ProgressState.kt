/*
 * States of the code request; while SendingState is set, requestCode ignores further calls.
 */
package ru.raldeto.businessmobile.biometrics.impl.confirmation.view

sealed class ProgressState {
    object ReadyState : ProgressState()
    object ErrorState : ProgressState()
    object SendingState : ProgressState()
    object WaitingState : ProgressState()
}
