/*
 * Same shape as an address suggestion entry; PartyData uses it for a company's address, so that
 * address also parses into AddressData.
 */
package dadata

import com.google.gson.annotations.SerializedName

class AddressSuggestionItem {
    @SerializedName("value")
    var value: String? = null
        private set

    @SerializedName("unrestricted_value")
    private var unrestrictedValue: String? = null

    @SerializedName("data")
    var data: AddressData? = null
        private set

}
