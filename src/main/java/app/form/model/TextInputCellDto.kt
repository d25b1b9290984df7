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
}
