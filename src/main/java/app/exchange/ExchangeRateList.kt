/*
 * Wraps the list of rate items that RatesProvider.getRates emits through its Single.
 */
package app.exchange

class ExchangeRateList(
    val rates: List<ExchangeRateItem>
)
