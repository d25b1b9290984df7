/*
 * Holds a driving licence's type, series, number and issue date in private fields that only Gson's
 * field reflection reaches.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

class DriverLicence {

    @SerializedName("type")
    private var documentType: String? = null

    @SerializedName("series")
    private var series: String? = null

    @SerializedName("number")
    private var number: String? = null

    @SerializedName("issuedDate")
    private var issuedDate: Long? = null

}
