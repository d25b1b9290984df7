package app.quotes

import money.CurrencyCode

/**
 * One instrument quote with its rate, spread, and separate buy and sell trends.
 */
class TrendQuote(
    instrument: CurrencyCode?,
    rate: Double,
    buyTrend: Trend,
    spread: Double,
    sellTrend: Trend
) {

    /**
     * Null when the quote carries no currency code.
     */
    val instrument: CurrencyCode? = instrument

    val rate: Double = rate

    val buyTrend = buyTrend

    val sellTrend = sellTrend

    val spread = spread
}
