/*
 * Retrofit endpoints for the credit product: fetching it, submitting an application, and listing
 * the car models of a brand. Each call returns a Single of the parsed body.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single
import dto.KeyValue
import onboarding.AddressType

interface ElmaCreditApi {
    @GET("/api/v1/personal/elmaCredit")
    fun fetchElmaCredit(): Single<LoanProduct>

    @POST("/api/v2/personal/elmaCredit")
    fun submitElmaCredit(@Body loanApplication: LoanApplication?, @Query("validationErrorType") validationErrorType: AddressType?): Single<LoanApplication>

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL, unlike the
     * two paths above.
     */
    @POST("personal/elmaDictionary/carModels")
    fun fetchCarModels(@Body carModelRequest: CarModelRequest): Single<List<KeyValue>>

    /**
     * term is always null, so by default Gson leaves it out and sends only markId.
     */
    class CarModelRequest(@SerializedName("markId") private val markId: String) {
        @SerializedName("term")
        private val term: String? = null
    }
}
