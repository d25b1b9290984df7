/*
 * Retrofit endpoints for SMS confirmation, with the Gson bodies they send and receive: requestSms
 * starts a request, and confirmSms checks a code under the requestId that came back from it.
 */
package app.confirmation2

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

interface ConfirmationService {

    @POST("auth/smslogin")
    fun requestSms(@Body response: SmsRequest): Single<SmsResponse>

    /**
     * requestId must be the value returned by requestSms for the same login, or the path names no
     * known request.
     */
    @PUT("auth/smslogin/{requestId}/confirm")
    fun confirmSms(@Path("requestId") requestId: String, @Body confirmRequest: ConfirmRequest): Single<ConfirmResponse>

    class SmsResponse {

        // The fields stay null when the server omits them. ConfirmableMapper requires requestId
        // and codeId but accepts a missing timeout.
        @SerializedName("requestId")
        val requestId: String? = null

        @SerializedName("codeId")
        val codeId: String? = null

        // The timeout is read under either key casing.
        @SerializedName(value = "timeoutSeconds", alternate = ["TimeoutSeconds"])
        val timeoutSeconds: Long? = null
    }

    /**
     * The push token is sent under the DeviceId key and may be null.
     */
    class SmsRequest(
            @SerializedName("Login")
            private val login: String,
            @SerializedName("DeviceId")
            private val pushToken: String?
    )

    class ConfirmRequest(
            @SerializedName("Login")
            private val login: String,
            @SerializedName("codeId")
            private val codeId: String,
            @SerializedName("code")
            private val code: String
    )

    class ConfirmResponse {

        /**
         * A missing key leaves its field null. ConfirmationResponseMapper fails only when
         * isSuccess is false and treats null userRights as no rights.
         */
        @SerializedName("isSuccess")
        val success: Boolean? = null

        @SerializedName("userMessage")
        val userMessage: String? = null

        @SerializedName("userRights")
        val userRights: List<String>? = null
    }
}
