/*
 * Turns a failure into an ErrorState carrying the ServiceError message (null for any other
 * throwable), then immediately resets the state to null.
 */
package ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view

import app.message.ServiceError

private class ErrorHandler(private val viewModel: AddToGooglePayViewModelImpl): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.state.setValue(
            AddToGooglePayViewModel.ViewState.ErrorState(
                (error as? ServiceError)?.errorMessage
            )
        )
        viewModel.state.setValue(null)
    }
}
