package sbpconsent

import com.google.gson.annotations.SerializedName

/**
 * A notice of the SBP settings response (its account and pullAccount): title, text and a link,
 * where the link "0" means none.
 */
class SbpNoticeDto(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("link") val link: String?
)
