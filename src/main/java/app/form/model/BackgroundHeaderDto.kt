/*
 * Header variant with a title and a background image URL, read through Gson field names.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

internal class BackgroundHeaderDto : HeaderDto() {

    @SerializedName("title")
    val title: String? = null

    @SerializedName("backgroundURL")
    val backgroundUrl: String? = null
}
