/*
 * FailedState marks a code check in flight; IdleState follows a failed call and LoadedState a
 * returned result.
 */
package ru.raldeto.businessmobile.biometrics.impl.confirmation.view

import app.request.StatusInfo

sealed class ConfirmationViewState {
    class LoadedState(data: StatusInfo) : ConfirmationViewState()
    object IdleState : ConfirmationViewState()
    object SentState : ConfirmationViewState()
    object FailedState : ConfirmationViewState()
}
