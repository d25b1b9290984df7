/*
 * JSON body for a company suggestion query; under Gson's default settings, a null status or count
 * is left out.
 */
package dadata

import com.google.gson.annotations.SerializedName

class PartySuggestRequest(
    @SerializedName("query")
    private val query: String,
    @SerializedName("status")
    private val status: List<String>?,
    @SerializedName("count")
    private val count: Int?
)
