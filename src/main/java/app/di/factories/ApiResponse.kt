/*
 * Gson-mapped response envelope; each field reads its lowercase or capitalized JSON key and stays
 * null when the key is absent.
 */
package app.di.factories

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class ApiResponse {
    @SerializedName(value = "type", alternate = ["Type"])
    val type: String? = null

    @SerializedName(value = "message", alternate = ["Message"])
    val message: String? = null

    /**
     * Kept as a raw JsonElement for callers to map to their own type.
     */
    @SerializedName(value = "data", alternate = ["Data"])
    val data: JsonElement? = null

    @SerializedName(value = "errors", alternate = ["Errors"])
    val errors: List<ApiError>? = null

    class ApiError {
        @SerializedName(value = "code", alternate = ["Code"])
        val code: String? = null

        @SerializedName(value = "message", alternate = ["Message"])
        val message: String? = null
    }
}
