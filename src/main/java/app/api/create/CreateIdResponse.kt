/*
 * Gson-mapped response whose public createId stays 0 when the JSON omits it, alongside private
 * request and userMessage strings.
 */
package app.api.create

import com.google.gson.annotations.SerializedName

class CreateIdResponse {
    @SerializedName("createId")
    val createId = 0

    @SerializedName("request")
    private val request: String? = null

    @SerializedName("userMessage")
    private val userMessage: String? = null
}
