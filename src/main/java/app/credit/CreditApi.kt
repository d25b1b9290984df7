/*
 * Retrofit endpoints for one credit, addressed by its id in the path: its details, a document
 * request, signing with two codes, an agreement file by document id, and cancellation. Nothing is
 * sent until the returned Single or Completable is subscribed, and CreditRepositoryImpl wraps each
 * call.
 */
package app.credit

import app.credit2.CreditProduct
import app.credit2.EmptyOperationsResult
import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CreditApi {

    @GET("personal/credits/{id}")
    fun getCredit(@Path("id") id: Int): Single<CreditProduct>

    /**
     * signed=false asks for the unsigned document (the certificate), signed=true for the signed one.
     */
    @GET("personal/credits/{id}/document")
    fun getPaymentPossibility(@Path("id") id: Int, @Query("signed") signed: Boolean): Single<EmptyOperationsResult>

    /**
     * Posts the two codes as a JSON body to the credit's sign path and completes with no value.
     */
    @POST("personal/credits/{id}/sign")
    fun sendDebtLoadNotification(@Path("id") id: Int, @Body request: SignRequest): Completable

    /**
     * Keyed by a document id, not a credit id; the raw body is left for the caller to read and
     * close.
     */
    @GET("personal/credits/documents/{documentId}/agreement")
    fun getAgreement(@Path("documentId") documentId: Int): Single<ResponseBody>

    /**
     * Posts to the credit's cancel path with no body.
     */
    @POST("personal/credits/{id}/cancel")
    fun sendInsuranceNotification(@Path("id") id: Int): Completable

    /**
     * Gson writes the fields under the keys code1 and code2.
     */
    class SignRequest(
        @SerializedName("code1") val code1: Int,
        @SerializedName("code2") val code2: Int
    )
}
