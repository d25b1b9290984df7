/*
 * Currency pair value; as a data class it compares and hashes by from and to.
 */
package app.exchange

import money.CurrencyCode

data class ExchangeRateDirection (
    val from: CurrencyCode,
    val to: CurrencyCode
)
