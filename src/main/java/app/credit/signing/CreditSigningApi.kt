/*
 * Retrofit interface for credit signing, with its Gson DTOs nested inside it. Posting a signature
 * yields a requestId. POSTing that requestId to the confirm path yields a createId. The entered
 * code is then PUT to the same requestId path. The two GET calls read the signature screen and the
 * signing status, and every call returns a one-shot Single.
 */
package app.credit.signing

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.raldeto.businessmobile.solrenix.dto.DocSignScreenDto
import io.reactivex.rxjava3.core.Single

interface CreditSigningApi {

    @POST("personal/operations/{requestId}/confirm")
    fun requestOperationConfirm(
        @Path("requestId") requestId: String
    ): Single<CreateIdResponse>

    @PUT("personal/operations/{requestId}/confirm")
    fun confirmOperationWithCode(
        @Path("requestId") requestId: String,
        @Body confirmCodeRequest: ConfirmCodeRequest
    ): Single<ApiErrorResponse>

    @POST("personal/credits/approved/{id}/signature")
    fun sendCreditSignature(
        @Path("id") id: String,
        @Body signatureRequest: SignatureRequest
    ): Single<RequestIdResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than append it
     * to the base URL's path, unlike the first three calls.
     */
    @GET("/api/v2/personal/credits/approved/{id}/{type}/signature")
    fun getCreditSignature(
        @Path("id") id: String,
        @Path("type") type: String
    ): Single<DocSignScreenDto>

    @GET("/api/v1/personal/credits/approved/{id}/zenlaRelSignStatus")
    fun getCreditSignStatus(
        @Path("id") id: String
    ): Single<SignStatusResponse>

    /**
     * Gson fills the field by reflection, and the private setter keeps every other caller
     * read-only.
     */
    class RequestIdResponse {
        @SerializedName("requestId")
        var requestId: String? = null
            private set
    }

    class CreateIdResponse {
        @SerializedName("createId")
        var createId: String? = null
            private set
    }

    /**
     * Gson serializes these private fields because it reads fields directly, not through getters.
     */
    class ConfirmCodeRequest(
        @SerializedName("codeId") private val codeId: String,
        @SerializedName("code") private val code: String
    )

    /**
     * Either value may be null. The email and approval flag come from the ConfirmationData label
     * and value.
     */
    class SignatureRequest(
        @SerializedName("email") private val email: String?,
        @SerializedName("approved") private val approved: Boolean?
    )

    class ApiErrorResponse {
        /**
         * The message is accepted under either key casing when parsed.
         */
        @SerializedName(value = "userMessage", alternate = ["UserMessage"])
        private var userMessage: String? = null
    }

    /**
     * Both messages are nullable and are set only by Gson during parsing.
     */
    class SignStatusResponse {
        @SerializedName("titleMessage")
        var titleMessage: String? = null
            private set
        @SerializedName("userMessage")
        var userMessage: String? = null
            private set
    }
}
