package app.paging

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One bank of a paged bank search, as the server sends it; Gson fills the fields and leaves absent
 * keys null. ImageUrls turns it into the bank picker's entry, reading these fields as the bank's
 * name (thumbUrl), city (largeUrl), correspondent account (originalUrl) and BIK (template), so the
 * keys are the bank's (a guess: the bank details' own names, as the stand-in's bank data has them).
 */
class ImageUrlsResponse : Serializable {
    @SerializedName("name")
    val thumbUrl: String? = null

    @SerializedName("city")
    val largeUrl: String? = null

    @SerializedName("correspondentAccount")
    val originalUrl: String? = null

    @SerializedName("bik")
    val template: String? = null
}
