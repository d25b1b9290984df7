/*
 * Gson model of a toggle cell: a Boolean value that defaults to false, plus constraints.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

class ToggleFieldModel : InputCellDto() {

    @SerializedName("value")
    val value = false
    @SerializedName("constraints")
    val constraints: Constraints? = null
}
