/*
 * Declares the Retrofit endpoints that read a savings product's terms by numeric type and open a
 * savings account; both return RxJava Singles. The nested classes are the Gson bodies: the product
 * info with its rates, the posted request and the creation response. Their properties have private
 * setters, so callers can only read them, and Gson writes the backing fields by reflection.
 */
package app.savingaccount

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

interface SavingAccountApi {

    /**
     * Информация по накопительному продукту
     */
    @GET("/api/v1/personal/savingAccounts/new/info/{type}")
    fun getInfo(@Path("type") type: Int): Single<SavingAccountInfo>

    /**
     * Открытие накопительного счета
     */
    @POST("/api/v1/personal/savingAccounts/new")
    fun createAccount(@Body body: CreateAccountRequest): Single<CreateAccountResponse>

    /**
     * Gson builds this through its no-argument constructor, so a field missing from the JSON keeps
     * its initializer, for example null for each String.
     */
    class SavingAccountInfo {

        // SavingAccountRepository dereferences this and rates with !!, so info that lacks either
        // one fails the info flow.
        @SerializedName("defaultRate")
        var defaultRate: SavingRate? = null
            private set

        @SerializedName("rates")
        var rates: List<SavingRate>? = null
            private set

        @SerializedName("percentBenefit")
        var percentBenefit: String? = null
            private set

        @SerializedName("profitBenefit")
        var profitBenefit: String? = null
            private set

        @SerializedName("conditionsUrl")
        var conditionsUrl: String? = null
            private set

        @SerializedName("withdrawalBenefit")
        var withdrawalBenefit: String? = null
            private set

        @SerializedName("tariffUrl")
        var tariffUrl: String? = null
            private set

        @SerializedName("backgroundUrl")
        var backgroundUrl: String? = null
            private set

        @SerializedName("rate")
        private var rate: Double = 0.toDouble()
    }

    /**
     * One rate option. Numeric fields missing from the JSON stay 0.0 or 0, and isNewClient stays
     * false.
     */
    class SavingRate {

        @SerializedName("rate")
        var rate: Double = 0.toDouble()
            private set

        @SerializedName("rateMessage")
        var rateMessage: String? = null
            private set

        @SerializedName("currency")
        var currency: String? = null
            private set

        @SerializedName("maxSumForPercentMessage")
        var maxSumForPercentMessage: String? = null
            private set

        @SerializedName("maxSumForPercentMessageHeader")
        var maxSumForPercentMessageHeader: String? = null
            private set

        @SerializedName("isNewClient")
        var isNewClient: Boolean = false
            private set

        @SerializedName("increasedRate")
        var increasedRate: Double = 0.toDouble()
            private set

        @SerializedName("increasedMonthCnt")
        var increasedMonthCnt: Int = 0
            private set

        @SerializedName("increasedRateMessage")
        var increasedRateMessage: String? = null
            private set
    }

    class CreateAccountRequest(@field:SerializedName("currency") private val currency: String, @field:SerializedName("type") private val type: Int)

    class CreateAccountResponse {

        /**
         * Null when the response lacks createId; CreateAccountResultMapper then throws on !!,
         * which fails the open flow.
         */
        @SerializedName("createId")
        var createId: String? = null
            private set

        @SerializedName("userMessage")
        private var userMessage: String? = null
    }
}
