package device.report

import com.google.gson.annotations.SerializedName

/**
 * Reply to the registration session's creation (RegistrationApi.createRegistration): the session id that later
 * updates put in their path, and the addresses the biometrics SDK is started against (the biometrics
 * check's SessionConfig, which core.RegistrationResponseMapper makes of it). Written from its callers;
 * the names are guesses from the update's "{sessionId}" path parameter and SessionConfig's fields.
 */
class RegistrationResponse {

    @SerializedName("sessionId")
    var sessionId: String? = null
        private set

    @SerializedName("adapterUrl")
    var adapterUrl: String? = null
        private set

    @SerializedName("dboUrl")
    var dboUrl: String? = null
        private set

    @SerializedName("dboPublicUrl")
    var dboPublicUrl: String? = null
        private set
}
