/*
 * Holds the texts and links for a consent screen as Gson reads them; every field is nullable and
 * stays null when its JSON key is absent.
 */
package app.consent.dto

import com.google.gson.annotations.SerializedName

class ConsentScreenDto {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String? = null

    @SerializedName("description")
    val description: String? = null

    @SerializedName("buttonText")
    val buttonText: String? = null

    @SerializedName("conditionsUrl")
    val conditionsUrl: String? = null
}
