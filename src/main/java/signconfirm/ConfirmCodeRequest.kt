/*
 * Gson request body that confirms a code with a sign id, a code id and the code entered.
 */
package signconfirm

import com.google.gson.annotations.SerializedName

class ConfirmCodeRequest(
    @field:SerializedName("signId") private val signId: String,
    @field:SerializedName("codeId") private val codeId: Int?,
    @field:SerializedName("code") private val code: String?
)
