/*
 * Header subtype that adds a title and a background image link read from the backgroundURL key.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName

class ScreenHeaderWithBackgroundDto : ScreenHeaderDto() {

    @SerializedName("title")
    val title: String? = null

    @SerializedName("backgroundURL")
    val backgroundUrl: String? = null
}
