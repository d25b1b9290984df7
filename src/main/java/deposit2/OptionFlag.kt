/*
 * A toggle option: whether it is shown, its current value, a hint and an optional link.
 */
package deposit2

import com.google.gson.annotations.SerializedName

class OptionFlag {

    @SerializedName("visible")
    val visible: Boolean = false

    @SerializedName("value")
    val value: Boolean = false

    @SerializedName("hint")
    val hint: String? = null

    @SerializedName("linkText")
    val linkText: String? = null

    @SerializedName("linkUrl")
    val linkUrl: String? = null
}
