/*
 * Whether the confirmation screen is waiting for input or for a request.
 */
package ru.raldeto.businessmobile.settings.sbp.sbp.confirmbank.view

sealed class ConfirmState {


    object IdleState : ConfirmState()


    object LoadingState : ConfirmState()
}
