/*
 * Gson model of a checkbox cell: a Boolean value that is false when the key is absent,
 * constraints, and text pieces that may carry links.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

class CheckboxFieldModel : InputCellDto() {

    @SerializedName("value")
    val value = false

    @SerializedName("constraints")
    val constraints: Constraints? = null

    @SerializedName("listValueWithLinks")
    val listValueWithLinks: List<LinkedText>? = null
}
