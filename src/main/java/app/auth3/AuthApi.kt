/*
 * Declares the Retrofit endpoints for password and PIN login, PIN checking, password change and
 * token refresh. Each returns an RxJava 3 Single or Completable that sends its request only when
 * subscribed. The nested classes are the JSON bodies: Gson writes their private fields under the
 * @SerializedName keys. AuthServiceImpl builds these bodies and wraps the login singles with
 * mappers.
 */
package app.auth3

import com.google.gson.annotations.SerializedName
import profile.LoginResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
interface AuthApi {

    /**
     * A leading slash makes Retrofit resolve this path from the host root, so any path in the base
     * URL is dropped; the relative paths below keep it.
     */
    @POST("/api/v3/auth/login")
    fun loginWithPassword(@Body request: LoginRequest): io.reactivex.rxjava3.core.Single<LoginResponse>

    @POST("/api/v2/auth/pin/")
    fun loginWithPin(@Body request: PinLoginRequest): io.reactivex.rxjava3.core.Single<LoginResponse>

    /**
     * io.reactivex.rxjava3.core.Completable: success carries no body, only whether the call succeeded.
     */
    @PUT("auth/pin/")
    fun checkPinCode(@Body request: PinCodeRequest): io.reactivex.rxjava3.core.Completable

    @PUT("profile/password/change")
    fun changePassword(@Body request: ChangePasswordRequest): io.reactivex.rxjava3.core.Single<MessageResponse>

    @GET("profile/token/refresh")
    fun refreshToken(): io.reactivex.rxjava3.core.Completable

    /**
     * AuthServiceImpl fills these parameters by position. Most of them are Strings, so reordering
     * them would send values under the wrong keys without a compile error.
     */
    class LoginRequest(
        @SerializedName("Platform") private val platform: String,
        @SerializedName("DeviceId") private val deviceId: String?,
        @SerializedName("DeviceModel") private val deviceModel: String,
        @SerializedName("DeviceSystemVersion") private val deviceSystemVersion: String?,
        @SerializedName("Login") private val login: String,
        @SerializedName("Password") private val password: String,
        @SerializedName("Version") private val version: String,
        @SerializedName("PushToken") private val pushToken: String?
    )

    /**
     * Same layout as LoginRequest, with PinCode in place of Password.
     */
    class PinLoginRequest(
        @SerializedName("Platform") private val platform: String,
        @SerializedName("DeviceId") private val deviceId: String?,
        @SerializedName("DeviceModel") private val deviceModel: String,
        @SerializedName("DeviceSystemVersion") private val deviceSystemVersion: String?,
        @SerializedName("Login") private val login: String,
        @SerializedName("PinCode") private val pinCode: String,
        @SerializedName("Version") private val version: String,
        @SerializedName("PushToken") private val pushToken: String?
    )

    /**
     * Sent as given; nothing here compares NewPassword with ConfirmPassword.
     */
    class ChangePasswordRequest(
        @SerializedName("OldPassword") private val oldPassword: String?,
        @SerializedName("NewPassword") private val newPassword: String?,
        @SerializedName("ConfirmPassword") private val confirmPassword: String?
    )

    class MessageResponse {
        @SerializedName("Message")
        private var message: String? = null
    }

    class PinCodeRequest(
        @SerializedName("Code") private val code: String
    )
}
