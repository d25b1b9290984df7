/*
 * Declares the Retrofit endpoints for password recovery and the Gson bodies they send and receive.
 * startRecovery sends device and user identifiers and gets back a login, a session token, request
 * and code ids and a timeout. confirmRecovery posts a code id and the entered code under a request
 * id in the path and gets a login back. changePassword sends the new password twice and expects no
 * body. startCallRecovery reports only a success flag with a title and text.
 */
package recovery

import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RecoveryApi {
    /**
     * A path starting with a slash replaces the path part of the Retrofit base URL, while the
     * relative paths below are appended to it, so the two kinds can reach different prefixes.
     */
    @POST("/api/v4/auth/recovery")
    fun startRecovery(@Body request: RecoveryRequest): Single<RecoveryResponse>

    @POST("auth/recovery/bycall")
    fun startCallRecovery(@Body request: CallRecoveryRequest): Single<CallRecoveryResponse>

    @PUT("/api/v4/auth/recovery/")
    fun changePassword(@Body request: ChangePasswordRequest): Completable

    @PUT("auth/recovery/{requestId}/confirm")
    fun confirmRecovery(@Path("requestId") requestId: String?, @Body request: ConfirmRecoveryRequest): Single<LoginResponse>

    class RecoveryRequest(
        @SerializedName("DeviceId")
        val deviceId: String?,

        @SerializedName("DeviceModel")
        val deviceModel: String?,

        @SerializedName("DeviceSystemVersion")
        val deviceSystemVersion: String?,

        @SerializedName("Login")
        val login: String?,

        @SerializedName("CardNumber")
        val cardNumber: String?,

        @SerializedName("AccountNumber")
        val accountNumber: String?)

    /**
     * Fields are mutable with defaults so Gson can fill them; a key absent from the JSON leaves
     * null, or false for isNeedAnswers.
     */
    class RecoveryResponse {
        @SerializedName("login")
        var login: String? = null

        @SerializedName("session")
        var session: TokenResponse? = null

        @SerializedName("requestId")
        var requestId: String? = null

        @SerializedName("codeId")
        var codeId: String? = null

        @SerializedName("isNeedAnswers")
        var isNeedAnswers: Boolean = false

        // Either spelling of the key is accepted; if both appear, Gson keeps the last one it
        // reads.
        @SerializedName(value = "timeoutSeconds", alternate = ["TimeoutSeconds"])
        var timeoutSeconds: Long? = null

    }

    class TokenResponse {
        @SerializedName("token")
        var token: String? = null
    }

    class CallRecoveryRequest(
        @SerializedName("DeviceId")
        val deviceId: String?,

        @SerializedName("DeviceModel")
        val deviceModel: String?,

        @SerializedName("DeviceSystemVersion")
        val deviceSystemVersion: String?,
        @SerializedName("PhoneNumber")
        val phoneNumber: String?,
        @SerializedName("Passport")
        val passport: String?)

    class CallRecoveryResponse {
        @SerializedName(value = "IsSuccess", alternate = ["isSuccess"])
        var isSuccess: Boolean = false

        @SerializedName(value = "Title", alternate = ["title"])
        var title: String? = null

        @SerializedName(value = "Text", alternate = ["text"])
        var text: String? = null

    }

    class ConfirmRecoveryRequest(
        @SerializedName("codeId")
        val codeId: String?,
        @SerializedName("code")
        val code: String?
    )

    class LoginResponse {
        @SerializedName(value = "login", alternate = ["Login"])
        var login: String? = null
    }

    /**
     * Password and Confirm carry the new password and its repetition as separate fields; nothing
     * here checks that they match.
     */
    class ChangePasswordRequest(
        @SerializedName("DeviceId")
        val deviceId: String?,
        @SerializedName("DeviceModel")
        val deviceModel: String?,
        @SerializedName("DeviceSystemVersion")
        val deviceSystemVersion: String?,
        @SerializedName("Login")
        val login: String?,
        @SerializedName("Password")
        val password : String?,
        @SerializedName("Confirm")
        val confirm : String?)
}
