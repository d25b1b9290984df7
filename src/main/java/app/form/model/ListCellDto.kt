/*
 * Read-only list cell with a single value, a plain string list and a list of texts with links.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

internal class ListCellDto : CellDto() {

    @SerializedName("value")
    val value: String? = null

    @SerializedName("listValue")
    val listValue: List<String>? = null

    @SerializedName("listValueWithLinks")
    val listValueWithLinks: List<LinkedText>? = null
}
