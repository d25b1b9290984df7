/*
 * Gson-read holder of a person's name parts and passport series and number, where each field stays
 * null when its JSON key is absent.
 */
package app.dto5

import com.google.gson.annotations.SerializedName

/**
 * JSON Serializable.
 */
class UserInfo {
    @SerializedName("patronymic")
    val patronymic: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("surname")
    val surname: String? = null

    @SerializedName("passportSeries")
    val passportSeries: String? = null

    @SerializedName("passportNumber")
    val passportNumber: String? = null
}
