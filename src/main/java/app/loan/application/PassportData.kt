/*
 * Passport details sent with the application. The private document type is set only by
 * setPassportType, apart from Gson.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

class PassportData() {

    @SerializedName("issued")
    var issuedBy: String? = null

    @SerializedName("type")
    private var documentType: String? = null

    @SerializedName("series")
    var series: String? = null

    @SerializedName("number")
    var number: String? = null

    @SerializedName("issuedDate")
    var issuedDate: Long? = null

    @SerializedName("subdivisionCode")
    var subdivisionCode: String? = null

    /**
     * Until this is called, the type holds null or whatever value Gson read from the JSON.
     */
    fun setPassportType() {
        documentType = "Passport"
    }
}
