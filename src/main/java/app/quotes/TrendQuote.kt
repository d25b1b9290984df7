package app.quotes

import money.CurrencyCode

/**
 * One currency quote with its buy and sell rates, each with its own trend.
 */
class TrendQuote(
    currencyType: CurrencyCode?,
    buy: Double,
    buyTrend: Trend,
    sell: Double,
    sellTrend: Trend
) {

    /**
     * Null when the quote carries no currency code.
     */
    val currency: CurrencyCode? = currencyType

    val buyRate: Double = buy

    val buyTrend = buyTrend

    val sellTrend = sellTrend

    val sellRate = sell
}
