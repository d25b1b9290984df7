package app.form.model

import com.google.gson.annotations.SerializedName

/**
 * Free-text input cell.
 */
internal class TextInputCellDto : InputCellDto() {

    @SerializedName("value")
    val value: String? = null

    @SerializedName("constraints")
    val constraints: Constraints? = null

    /** The hint under the field and the keyboard's input type (app.meta.DraroTiaMapper reads them). */
    @SerializedName("hint")
    val hint: String? = null

    @SerializedName("inputType")
    val inputType: String? = null
}
