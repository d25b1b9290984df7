package app.paging

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One bank of a paged bank search, as the server sends it; Gson fills the fields and leaves absent
 * keys null. ImageUrls turns it into the bank picker's entry.
 */
class ImageUrlsResponse : Serializable {
    @SerializedName("thumbUrl")
    val thumbUrl: String? = null

    @SerializedName("largeUrl")
    val largeUrl: String? = null

    @SerializedName("originalUrl")
    val originalUrl: String? = null

    @SerializedName("template")
    val template: String? = null
}
