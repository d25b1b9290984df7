/*
 * Request body with the entered code and its id, sent to the PIN and v3 confirm calls.
 */
package api.confirm

import com.google.gson.annotations.SerializedName

data class PersonalApplyCodeRequest(
    @SerializedName("code")
    val code: String,
    @SerializedName("codeId")
    val codeId: Int
)
