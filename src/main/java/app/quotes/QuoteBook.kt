package app.quotes

import qd.DateValue

/**
 * A list of quotes with the period they cover; either may be null.
 */
class QuoteBook(quotes: ArrayList<TrendQuote>?, period: DateValue?) {

    val quotes: List<TrendQuote>? = quotes

    val period: DateValue? = period
}
