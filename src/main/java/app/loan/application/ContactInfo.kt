/*
 * Holds the applicant's phone numbers and email. Each field is nullable and starts null.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

class ContactInfo {

    @SerializedName("workPhone")
    var workPhone: String? = null

    /**
     * Gson matches the annotated JSON key, not the shorter property name, so renaming the property
     * leaves the JSON unchanged.
     */
    @SerializedName("contactNameExpressCommunication")
    var contactName: String? = null

    @SerializedName("contactPhoneExpressCommunication")
    var contactPhone: String? = null

    @SerializedName("mobilePhone")
    var mobilePhone: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("spousePhone")
    var spousePhone: String? = null
}
