/*
 * The rate screen's three states: loading, loaded with a quote, or failed with an optional
 * message.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.rate.view

import app.transfer.TransferQuote

sealed class CardRateState {
    object LoadingState : CardRateState()

    class DataState(
        val data: TransferQuote
    ) : CardRateState()

    class ErrorState(
        val message: String?
    ) : CardRateState()
}
