/*
 * Gson model of a switch cell: a Boolean value that is false when the key is absent, plus
 * constraints.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

class SwitchFieldModel : InputCellDto() {

    @SerializedName("value")
    val value = false

    @SerializedName("constraints")
    val constraints: Constraints? = null
}
