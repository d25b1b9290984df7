/*
 * Cell holding one boolean value, false when the key is absent, plus the shared constraints block.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName

class BooleanCellDto : BaseCellDto() {

    @SerializedName("value")
    val value: Boolean = false

    @SerializedName("constraints")
    val constraints: CellConstraintsDto? = null
}
