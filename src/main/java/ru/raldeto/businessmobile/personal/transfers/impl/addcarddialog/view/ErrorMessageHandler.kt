/*
 * Reports a failed creation by showing the service message, or null for other errors, and returns
 * the form to Idle.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view

import app.message.ServiceError

internal class ErrorMessageHandler(private val viewModel: AddCardDialogViewModelImpl) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        with(viewModel) {
            errors.value = (e as? ServiceError)?.errorMessage
            state.value = AddCardDialogViewModel.State.IdleState
        }
    }
}
