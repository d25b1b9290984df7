package app.dto5

import com.google.gson.annotations.SerializedName

/**
 * JSON Serializable.
 */
class BenefitItem {
    /**
     * Both fields are null when absent from the JSON.
     */
    @SerializedName("iconUrl")
    val iconUrl: String? = null

    @SerializedName("description")
    val description: String? = null

    /** The icon and the text, as ConfirmationDtoMapper takes a benefit apart; a missing text comes back empty. */
    operator fun component1(): String? = iconUrl
    operator fun component2(): String = description.orEmpty()
}
