/*
 * Confirmation screen content: rows of labeled values and an extra text with link parameters.
 */
package deposit2

import com.google.gson.annotations.SerializedName

class ConfirmationScreen {

    @SerializedName("fieldList")
    val fieldList: List<KeyValueField>? = null

    @SerializedName("additionalInfo")
    val additionalInfo: ParameterizedText? = null
}
