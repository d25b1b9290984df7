package wg0

import com.google.gson.annotations.SerializedName

/**
 * Body of the registration login check (`RegistrationApi.login`): the login the user entered.
 */
class RegistrationLoginRequest(
    @SerializedName("login") val login: String
)
