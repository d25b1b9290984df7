/*
 * Gson reads the collection key into a list, which stays null when the key is absent.
 */
package app.collection.dto

import com.google.gson.annotations.SerializedName

class CollectionResponse {

    @SerializedName("collection")
    val collection: List<CollectionItem>? = null
}
