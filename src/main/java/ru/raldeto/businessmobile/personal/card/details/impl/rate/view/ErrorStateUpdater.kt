/*
 * Callback that turns a failure into an ErrorState on the view model's state.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.rate.view

import app.message.ServiceError

class ErrorStateUpdater(
    private val viewModel: CardRateViewModelImpl
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Only a ServiceError carries a message; any other throwable gives null, which the
        // fragment replaces with its connection-error text.
        val message = (error as? ServiceError)?.errorMessage
        viewModel.state.value = CardRateState.ErrorState(
            message = message
        )
    }
}
