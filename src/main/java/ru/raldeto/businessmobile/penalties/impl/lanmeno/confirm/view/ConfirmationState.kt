/*
 * Models the confirmation screen as idle, loading, success, or an error with an optional message.
 */
package ru.raldeto.businessmobile.penalties.impl.lanmeno.confirm.view

sealed class ConfirmationState {
    object IdleState : ConfirmationState()
    object LoadingState : ConfirmationState()
    object SuccessState : ConfirmationState()
    class ErrorState(val message: String?) : ConfirmationState()
}
