/*
 * Reply to a code request; createdId is read from the "createId" key and is the value
 * ConfirmationStatusMapper emits.
 */
package api.confirm

import com.google.gson.annotations.SerializedName

data class PersonalRequestCodeResponse(
    @SerializedName("createId")
    var createdId: Int,
    @SerializedName("request")
    var request: Int,
    @SerializedName("userMessage")
    var userMessage: String?
)
