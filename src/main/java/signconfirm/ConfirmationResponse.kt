/*
 * Gson reply to a code confirmation. Tries left, state and document info can be read; message is
 * private and has no accessor.
 */
package signconfirm

import com.google.gson.annotations.SerializedName

class ConfirmationResponse {
    @SerializedName("triesLeft")
    var triesLeft: Int? = null
        private set

    @SerializedName("confirmationState")
    var confirmationState: String? = null
        private set

    @SerializedName("documentInfo")
    var documentInfo: DocumentInfo? = null
        private set

    @SerializedName("message")
    private var message: String? = null
}
