/*
 * Retrofit endpoint that returns currency rates in an RxJava Single, with Gson filling
 * CurrencyRatesDto. CurrencyRepositoryImpl turns the result into a QuoteBook through
 * CurrencyRatesMapper.
 */
package rates.repository

import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface CurrencyApi {

    /**
     * The leading slash makes Retrofit resolve this path against the host root, so any path on the
     * base URL is dropped.
     */
    @GET("/api/v2/currency")
    fun getRates(): Single<CurrencyRatesDto>

    class CurrencyRatesDto {

        // CurrencyRatesMapper passes this value to ActivityHelper.toDate; a missing key leaves 0.
        @SerializedName("date")
        val date: Long = 0

        @SerializedName("rates")
        val rates: List<CurrencyRateDto> = emptyList()
    }

    /**
     * Missing trends stay empty and become UNKNOWN; missing prices become 0.0.
     */
    class CurrencyRateDto {

        @SerializedName("currencyType")
        val currencyType: String = ""

        @SerializedName("buy")
        val buy: Double = 0.0

        @SerializedName("buyTrend")
        val buyTrend: String = ""

        @SerializedName("sell")
        val sell: Double = 0.0

        @SerializedName("sellTrend")
        val sellTrend: String = ""

    }

}
