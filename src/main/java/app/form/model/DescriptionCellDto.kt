/*
 * Cell with a description text and an icon URL on top of the common cell fields.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

internal class DescriptionCellDto : CellDto() {

    @SerializedName("description")
    val description: String? = null

    @SerializedName("iconUrl")
    val iconUrl: String? = null
}
