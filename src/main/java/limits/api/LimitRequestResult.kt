/*
 * Gson response model for a limit request: a create id, the AccountLimit under "request" and a
 * user message, each null when absent.
 */
package limits.api

import com.google.gson.annotations.SerializedName

class LimitRequestResult {

    @SerializedName("createId")
    val createId: String? = null

    @SerializedName("request")
    val request: AccountLimit? = null

    @SerializedName("userMessage")
    val userMessage: String? = null

}
