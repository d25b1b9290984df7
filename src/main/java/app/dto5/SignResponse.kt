/*
 * Gson-read signing result: a passport-data-changed flag that defaults to false, and an optional
 * token.
 */
package app.dto5

import com.google.gson.annotations.SerializedName

/**
 * JSON Serializable.
 */
class SignResponse {
    @SerializedName("isPassportDataChanged")
    val isPassportDataChanged: Boolean = false

    @SerializedName("token")
    val token: String? = null
}
