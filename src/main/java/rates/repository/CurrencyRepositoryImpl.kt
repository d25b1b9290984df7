package rates.repository

import app.quotes.QuoteBook
import io.reactivex.rxjava3.core.Single

class CurrencyRepositoryImpl(
    val api: CurrencyApi
) : CurrencyRepository {
    override fun getRates(): Single<QuoteBook> {
        return api.getRates()
            .map(CurrencyRatesMapper(this))
    }


    /**
     * Exact, case-sensitive match: "up" or "" both yield 4.
     */
    fun trendToCode(trend: String): Int {
        return when (trend) {
            "UP" -> 1
            "DOWN" -> 2
            "NEUTRAL" -> 3
            else -> 4
        }
    }
}
