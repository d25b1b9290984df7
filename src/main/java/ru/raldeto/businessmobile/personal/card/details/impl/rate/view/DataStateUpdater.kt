/*
 * Callback that stores a received quote in the view model's state as DataState, replacing any
 * earlier state.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.rate.view

import app.transfer.TransferQuote

class DataStateUpdater(
    private val viewModel: CardRateViewModelImpl
) : (TransferQuote) -> Unit {
    override fun invoke(rate: TransferQuote) {
        viewModel.state.value = CardRateState.DataState(
            data = rate
        )
    }
}
