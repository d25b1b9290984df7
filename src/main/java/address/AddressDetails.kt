/*
 * Holds an address record that Gson fills: the match flag, the actual and registration addresses,
 * and the registration type and date, all nullable.
 */
package address

import address2.AddressDto
import address2.NamedValue
import com.google.gson.annotations.SerializedName

class AddressDetails {

    @SerializedName("isActualAddressSameAsRegistration")
    var actualAddressSameAsRegistration: Boolean? = null
        /**
         * Private setters keep callers read-only, while Gson still writes the backing fields by
         * reflection.
         */
        private set

    @SerializedName("actualAddress")
    var actualAddress: AddressDto? = null
        private set

    @SerializedName("registration")
    var registration: AddressDto? = null
        private set

    @SerializedName("registrationType")
    var registrationType: NamedValue? = null
        private set

    @SerializedName("registrationDate")
    var registrationDate: Long? = null
        private set
}
