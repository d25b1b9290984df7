/*
 * Gson-mapped page holding an optional total as text and a nullable list of nullable items.
 */
package app.paging

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PagedResponse : Serializable {
    @SerializedName("total")
    private val total: String? = null

    @SerializedName("collection")
    val collection: List<ImageUrlsResponse?>? = null

}
