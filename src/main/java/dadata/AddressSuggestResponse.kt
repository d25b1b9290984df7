/*
 * Gson target for an address suggestion reply: a list of entries, each with a display value and an
 * AddressData payload; a missing list stays null.
 */
package dadata

import com.google.gson.annotations.SerializedName

class AddressSuggestResponse {
    @SerializedName("suggestions")
    var suggestions: List<AddressSuggestionEntry>? = null
        private set

    class AddressSuggestionEntry {
        @SerializedName("value")
        var value: String? = null
            private set

        @SerializedName("unrestricted_value")
        private var unrestrictedValue: String? = null

        @SerializedName("data")
        var data: AddressData? = null
            private set
    }
}
