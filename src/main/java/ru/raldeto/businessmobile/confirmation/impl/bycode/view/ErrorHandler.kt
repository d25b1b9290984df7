/*
 * Turns a failed code check into UI state: a ServiceError with code 4 sends BlockedEvent, and any
 * other failure becomes ViewState.Error with the service message or null.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

import app.message.ServiceError

// Handles a failed code check request
class ErrorHandler(private val viewModel: ConfirmationByCodeViewModelImpl) :
        (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val code = (error as? ServiceError)?.errorCode ?: 0
        if (code == 4) {
            viewModel.commands.setValue(ViewEvent.BlockedEvent)
        } else {
            val message = (error as? ServiceError)?.errorMessage
            viewModel.viewState.setValue(ViewState.Error(message))
        }
    }
}
