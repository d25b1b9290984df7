/*
 * Request body for an address answer: the match flag, an actual address and a nested
 * AddressRegistration, with a token that alone is non-null.
 */
package address

import address2.AddressDto
import com.google.gson.annotations.SerializedName

class AddressRequest(
    @SerializedName("isActualAddressSameAsRegistration")
    private val actualAddressSameAsRegistration: Boolean?,
    @SerializedName("actualAddress")
    private val actualAddress: AddressDto?,
    @SerializedName("registration")
    private val registration: AddressRegistration?,
    @SerializedName("token")
    private val token: String
)
