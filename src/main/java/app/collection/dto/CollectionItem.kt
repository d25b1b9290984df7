package app.collection.dto

import com.google.gson.annotations.SerializedName

/**
 * One entry of a collection list: its id, name and an optional tag (an image url template).
 */
class CollectionItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("tag")
    val tag: String?
)
