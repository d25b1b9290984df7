/*
 * Turns any Throwable into PelmeFenViewModelImpl's ErrorState, carrying a message only when the
 * error is a ServiceError; otherwise null.
 */
package ru.raldeto.businessmobile.personal.payments.impl.product.view

import app.message.ServiceError

internal class ProductErrorHandler(

    private val viewModel: PelmeFenViewModelImpl

) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        val errorMessage = (error as? ServiceError)?.errorMessage

        viewModel.state.value = ProductView.ViewState.ErrorState(errorMessage)
    }
}
