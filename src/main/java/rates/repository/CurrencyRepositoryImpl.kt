/*
 * Fetches rates from CurrencyApi and maps them to a QuoteBook with a CurrencyRatesMapper. That
 * mapper calls back into trendToCode for each buy and sell trend string.
 */
package rates.repository

import app.quotes.QuoteBook
import app.quotes.Trend
import io.reactivex.rxjava3.core.Single

class CurrencyRepositoryImpl(
    val api: CurrencyApi
) : CurrencyRepository {
    override fun getRates(): Single<QuoteBook> {
        // API errors reach the subscriber unchanged, and no scheduler is set here.
        return api.getRates()
            .map(CurrencyRatesMapper(this))
    }


    /**
     * Exact, case-sensitive match: "up" or "" both yield UNKNOWN.
     */
    fun trendToCode(trend: String): Trend {
        return when (trend) {
            "UP" -> Trend.UP
            "DOWN" -> Trend.DOWN
            "NEUTRAL" -> Trend.NEUTRAL
            else -> Trend.UNKNOWN
        }
    }
}
