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
}
