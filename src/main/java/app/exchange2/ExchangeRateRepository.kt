/*
 * Serves exchange rates by mapping the API's single list response through ExchangeRateMapper,
 * which uses parseTrend for the trend fields.
 */
package app.exchange2

import app.exchange.ExchangeRateList
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import java.util.Locale

class ExchangeRateRepository(
    private val api: ExchangeRateApi
) : ExchangeRateSource {
    override fun getRates(): Single<ExchangeRateList> {
        return SingleMap(api.getExchangeRates(), ExchangeRateMapper<Any?, Any?>(this))
    }

    companion object {
        fun parseTrend(repository: ExchangeRateRepository, trend: String): Int {
            // The match ignores case: "up" gives 1, "Down" gives 2, and any other text, the empty
            // string included, gives 3.
            return when (trend.uppercase(Locale.ROOT)) {
                "DOWN" -> 2
                "UP" -> 1
                else -> 3
            }
        }
    }
}
