/*
 * Gson body for setting a new login password: each private field is written under its
 * SerializedName key, and DeviceId and DeviceSystemVersion may be null.
 */
package login.model

import com.google.gson.annotations.SerializedName

class LoginRequestBody(
    @SerializedName("login") private val login: String,
    @SerializedName("newPassword") private val newPassword: String,
    @SerializedName("confirmPassword") private val confirmPassword: String,
    @SerializedName("DeviceId") private val deviceId: String?,
    @SerializedName("DeviceModel") private val deviceModel: String,
    @SerializedName("DeviceSystemVersion") private val deviceSystemVersion: String?
)
