/*
 * Gson body returned when a confirmation code is sent: code id, push wait, state, timeout, resend
 * delay and phone, all read-only outside the class.
 */
package signconfirm

import com.google.gson.annotations.SerializedName

class CodeSendResponse {
    @SerializedName("codeId")
    var codeId: Int? = null
        private set

    @SerializedName("pushWaitSeconds")
    var pushWaitSeconds: Int? = null
        private set

    @SerializedName("state")
    var state: String? = null
        private set

    @SerializedName("timeoutSeconds")
    var timeoutSeconds: Int? = null
        private set

    /**
     * Non-null with a default of 0, so a missing value reads as 0, unlike the nullable numbers
     * above.
     */
    @SerializedName("resendCodeSeconds")
    var resendCodeSeconds = 0
        private set

    @SerializedName("phone")
    var phone: String? = null
        private set
}
