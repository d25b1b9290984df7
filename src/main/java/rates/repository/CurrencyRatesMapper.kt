/*
 * Converts a CurrencyRatesDto into a QuoteBook: the date goes through ActivityHelper.toDate, and
 * each rate DTO becomes one TrendQuote in the same order with its prices unchanged.
 * CurrencyRepositoryImpl.getRates uses it as an RxJava map function and passes itself in, so trend
 * strings are parsed by that repository.
 */
package rates.repository

import helpers.ActivityHelper
import app.quotes.QuoteBook
import app.quotes.TrendQuote
import io.reactivex.rxjava3.functions.Function
import money.CurrencyCode

class CurrencyRatesMapper(
    val repository: CurrencyRepositoryImpl
) : Function<CurrencyApi.CurrencyRatesDto, QuoteBook> {

    override fun apply(t: CurrencyApi.CurrencyRatesDto): QuoteBook {
        val date = ActivityHelper.toDate(t.date)
        // Trend strings become codes through repository.trendToCode, so unknown values map to UNKNOWN.
        val trends = t.rates.map { it ->
            TrendQuote(
                currencyType = CurrencyCode(it.currencyType),
                buy = it.buy,
                buyTrend = repository.trendToCode(it.buyTrend),
                sell = it.sell,
                sellTrend = repository.trendToCode(it.sellTrend)
            )
        }

        // An empty rates list gives a QuoteBook with no quotes but still with a date.
        return QuoteBook(trends, date)
    }
}
