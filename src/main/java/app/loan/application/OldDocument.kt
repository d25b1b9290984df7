/*
 * Holds a previous identity document's series, number and issue date. The setters are private, so
 * values arrive only through Gson reflection.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

class OldDocument() {

    @SerializedName("type")
    private var documentType: String? = null

    @SerializedName("series")
    var series: String? = null
        private set

    @SerializedName("number")
    var number: String? = null
        private set

    @SerializedName("issuedDate")
    var issuedDate: Long? = null
        private set
}
