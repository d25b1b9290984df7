package app.exchange2

import app.exchange.ExchangeRateList
import operators.Loader

/**
 * Supplies exchange rates wrapped in a Loader.
 */
interface ExchangeRateSource {
    fun getRates(): Loader<ExchangeRateList>
}
