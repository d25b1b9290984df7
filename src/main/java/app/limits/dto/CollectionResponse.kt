/*
 * Gson-read list of limits. When the JSON omits them, total stays 0 and collection stays null.
 */
package app.limits.dto

import com.google.gson.annotations.SerializedName

class CollectionResponse {

    @SerializedName("total")
    val total: Int = 0

    @SerializedName("collection")
    val collection: List<LimitDto>? = null
}
