/*
 * Pairs an optional list of TrendQuote with an optional period date.
 */
package app.quotes

import org.threeten.bp.LocalDate

class QuoteBook(quotes: List<TrendQuote>?, period: LocalDate?) {

    val quotes: List<TrendQuote>? = quotes

    val period: LocalDate? = period
}
