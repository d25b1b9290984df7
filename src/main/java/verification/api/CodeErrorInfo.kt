/*
 * Gson-mapped pair of code id and code; both fields are private.
 */
package verification.api

import com.google.gson.annotations.SerializedName

class CodeErrorInfo(
    @SerializedName("codeId") private val codeId: Int,
    @SerializedName("code") private val code: String
)
