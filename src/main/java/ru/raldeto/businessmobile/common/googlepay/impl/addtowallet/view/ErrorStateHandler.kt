/*
 * Turns an Rx failure into an ErrorState. A ServiceError contributes its message; any other
 * throwable gives null, which the sheet shows as unknown_error.
 */
package ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view

import app.message.ServiceError

internal class ErrorStateHandler(private val viewModel: AddToGooglePayViewModelImpl): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.state.setValue(
            AddToGooglePayViewModel.ViewState.ErrorState(
                (error as? ServiceError)?.errorMessage
            )
        )
    }
}
