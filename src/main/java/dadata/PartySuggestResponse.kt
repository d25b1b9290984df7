/*
 * Gson target for a company suggestion reply: a list of entries, each with a display value and a
 * PartyData payload; a missing list stays null.
 */
package dadata

import com.google.gson.annotations.SerializedName

class PartySuggestResponse {

    @SerializedName("suggestions")
    var suggestions: List<PartySuggestion>? = null
        private set

    class PartySuggestion {
        @SerializedName("value")
        var value: String? = null
            private set

        @SerializedName("unrestricted_value")
        private var unrestrictedValue: String? = null

        @SerializedName("data")
        var data: PartyData? = null
            private set
    }

}
