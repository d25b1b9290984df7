package device.report

import com.google.gson.annotations.SerializedName

/**
 * Reply to the registration session's creation (RegistrationApi.createRegistration): the session id that later
 * updates put in their path. Written from its callers; the field's name is a guess from the update's
 * "{sessionId}" path parameter.
 */
class RegistrationResponse {

    @SerializedName("sessionId")
    var sessionId: String? = null
        private set
}
