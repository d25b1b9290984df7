/*
 * Retrofit endpoint that returns the currency exchange rate rows, each mapped by Gson into
 * ExchangeRate. Fields missing from the JSON keep their defaults: false, 0 or 0.0 for the
 * primitives and null for the strings and range sums. ExchangeRateMapper later requires the
 * direction and both trend strings to be present.
 */
package app.exchange2

import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface ExchangeRateApi {

    @GET("/api/v2/personal/currency/exchange")
    fun getExchangeRates(): Single<List<ExchangeRate>>

    class ExchangeRate {
        @SerializedName("isMainRange")
        val isMainRange = false

        @SerializedName("currencyExchangeDirection")
        val currencyExchangeDirection: String? = null

        @SerializedName("beginDate")
        val beginDate = 0L

        @SerializedName("beginSum")
        val beginSum: Double? = null

        @SerializedName("endSum")
        val endSum: Double? = null

        @SerializedName("buyRate")
        val buyRate = 0.0

        @SerializedName("buyTrend")
        val buyTrend: String? = null

        @SerializedName("sellRate")
        val sellRate = 0.0

        @SerializedName("sellTrend")
        val sellTrend: String? = null
    }
}
