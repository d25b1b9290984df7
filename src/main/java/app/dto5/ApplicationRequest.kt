package app.dto5

import com.google.gson.annotations.SerializedName

/**
 * JSON Serializable.
 */
class ApplicationRequest(
    @SerializedName("patronymic")
    private val patronymic: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("surname")
    private val surname: String,
    @SerializedName("passportSeries")
    private val passportSeries: String,
    @SerializedName("passportNumber")
    private val passportNumber: String,
    @SerializedName("amount")
    private val amount: Int,
    @SerializedName("email")
    private val email: String,
    @SerializedName("productType")
    private val productType: Int,
    @SerializedName("nameHasChanged")
    private val nameHasChanged: Boolean,
    @SerializedName("oldFullName")
    private val oldFullName: String,
    @SerializedName("isAgreeTerms")
    private val isAgreeTerms: Boolean
)
