/*
 * A text paired with its list of MaskedLink parameters.
 */
package deposit2

import com.google.gson.annotations.SerializedName

class ParameterizedText {

    @SerializedName("text")
    val text: String? = null

    @SerializedName("parameters")
    val parameters: List<MaskedLink>? = null
}
