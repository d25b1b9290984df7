/*
 * JSON body for an address suggestion query; under Gson's default null handling, a null locations
 * list is left out of the body.
 */
package dadata

import com.google.gson.annotations.SerializedName

class AddressSuggestRequest(
    @SerializedName("query")
    private val query: String,
    @SerializedName("locations")
    private val locations: ArrayList<LocationFilter>?
) {

    /**
     * Not a constructor parameter, so every request sends count 20.
     */
    @SerializedName("count")
    private val count: Int = 20

    abstract class LocationFilter {
        class CityLocation(@SerializedName("city") private val city: String) : LocationFilter()
    }
}
