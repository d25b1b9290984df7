package app.card.model

import com.google.gson.annotations.SerializedName

/**
 * The card's insurance offer as the card details response sends it; enabled is false when missing.
 */
class CardInsurance {
    @SerializedName("title")
    var title: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("link")
    var link: String? = null
    @SerializedName("enabled")
    var enabled = false
}
