/*
 * Gson target for a company's status and dates; the actuality and registration dates default to 0
 * when absent, while the liquidation date stays null.
 */
package dadata

import com.google.gson.annotations.SerializedName

class CompanyState {
    @SerializedName("actuality_date")
    private var actualityDate: Long = 0

    @SerializedName("registration_date")
    private var registrationDate: Long = 0

    @SerializedName("liquidation_date")
    private var liquidationDate: Long? = null

    @SerializedName("status")
    private var status: String? = null
}
