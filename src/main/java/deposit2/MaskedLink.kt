/*
 * A link placeholder in a text: its mask id, display text, link type and target.
 */
package deposit2

import com.google.gson.annotations.SerializedName

class MaskedLink {

    @SerializedName("maskId")
    val maskId: Int = 0

    @SerializedName("text")
    val text: String? = null

    @SerializedName("linkType")
    val linkType: String? = null

    @SerializedName("link")
    val link: String? = null
}
