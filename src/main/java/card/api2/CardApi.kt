/*
 * Retrofit interface for card lookups: a GET of bank info by card number and a POST that validates
 * entered card data, with Gson-mapped request and response bodies. The JSON names sent and read
 * come from the SerializedName annotations, not from the Kotlin property names.
 */
package card.api2

import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CardApi {
    /**
     * A null cardNumber makes Retrofit leave the query parameter out.
     */
    @GET("/api/v1/personal/cards/bank")
    fun getBankInfo(@Query("cardNumber") cardNumber: String?): Single<BankInfoResponse>

    @POST("/api/v1/personal/cards/validatecard")
    fun validateCard(@Body body: ValidateCardRequest?): Single<ValidateCardResponse>

    /**
     * Private fields are still serialized, because Gson reads fields by reflection.
     */
    class ValidateCardRequest(
            @field:SerializedName("directionType") private val directionType: String?,
            @field:SerializedName("cardName") private val cardName: String?,
            @field:SerializedName("cardNumber") private val cardNumber: String?,
            @field:SerializedName("validThru") private val validThru: String?,
            @field:SerializedName("cvv") private val cvv: String?,
            @field:SerializedName("isSave") private val isSave: Boolean
    )

    class BankInfoResponse {
        @SerializedName("bankLogoUrl")
        val bankLogoUrl: String? = null

        @SerializedName("paySystemLogoUrl")
        val paySystemLogoUrl: String? = null
    }

    class ValidateCardResponse {
        /**
         * Stays false when the response omits isSuccess, since Gson then leaves the initial value.
         */
        @SerializedName("isSuccess")
        val isSuccess = false

        @SerializedName("errors")
        val errors: List<ValidationError>? = null

        class ValidationError {
            @SerializedName("field")
            val field: String? = null

            @SerializedName("message")
            val message: String? = null
        }
    }
}
