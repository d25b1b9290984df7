/*
 * Gson-mapped verification state and remaining tries, both null when absent; userMessage has no
 * public accessor.
 */
package verification.api

import com.google.gson.annotations.SerializedName

class VerificationStatus {
    @SerializedName("userMessage")
    private var userMessage: String? = null

    @SerializedName("state")
    var state: String? = null
        private set

    @SerializedName("triesLeft")
    var triesLeft: Int? = null
        private set
}
