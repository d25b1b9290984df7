package app.personal.offers

import app.exchange.ExchangeRateList

interface RatesStateFactory {
    /**
     * Used before any rates arrive.
     */
    fun emptyState(): RatesState

    fun create(
        onConversionsClick: ConversionsClickHandler,
        rates: ExchangeRateList
    ): RatesState
}
