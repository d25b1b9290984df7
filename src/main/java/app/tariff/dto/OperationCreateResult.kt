/*
 * Gson model of an operation creation reply; only createId can be read from outside, and it
 * defaults to 0.
 */
package app.tariff.dto

import com.google.gson.annotations.SerializedName

class OperationCreateResult {

    @SerializedName("createId")
    val createId: Int = 0

    @SerializedName("request")
    private val request: String? = null

    @SerializedName("userMessage")
    private val userMessage: String? = null
}
