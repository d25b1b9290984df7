/*
 * Carries a registration address with its type and date, written by Gson under the annotated
 * names; all three may be null.
 */
package address

import address2.AddressDto
import address2.NamedValue
import com.google.gson.annotations.SerializedName

class AddressRegistration(
    @SerializedName("address")
    private val address: AddressDto?,
    @SerializedName("registrationType")
    private val registrationType: NamedValue?,
    @SerializedName("registrationDate")
    private val registrationDate: Long?
)
