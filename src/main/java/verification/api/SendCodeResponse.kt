/*
 * Gson-mapped reply to sending a code; setters are private, and absent JSON fields keep defaults
 * of 0 or null.
 */
package verification.api

import com.google.gson.annotations.SerializedName

class SendCodeResponse {

    @SerializedName("codeId")
    var codeId: Int = 0
        private set

    @SerializedName("state")
    var state: String? = null
        private set

    @SerializedName("resendCodeSeconds")
    var resendCodeSeconds: Int = 0
        private set

    @SerializedName("phone")
    var phone: String? = null
        private set
}
