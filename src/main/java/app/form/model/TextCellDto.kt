/*
 * Read-only cell showing one text value.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

internal class TextCellDto : CellDto() {

    @SerializedName("value")
    val value: String? = null
}
