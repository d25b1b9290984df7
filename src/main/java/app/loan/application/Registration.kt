/*
 * Holds the registration address, its type as a dictionary entry, and the registration date as a
 * nullable Long.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

class Registration {

    @SerializedName("address")
    var address: AddressDto? = null

    @SerializedName("registrationType")
    var registrationType: DictionaryItem? = null

    @SerializedName("registrationDate")
    var registrationDate: Long? = null
}
