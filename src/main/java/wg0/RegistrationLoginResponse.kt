package wg0

import com.google.gson.annotations.SerializedName

/**
 * Reply of the registration login check (`RegistrationApi.login`): whether the login may be used.
 * `remote.DtoMapper` keeps only its payload.
 */
class RegistrationLoginResponse(
    @SerializedName("success") val success: Boolean
) {
    fun payload(): Boolean = success
}
