/*
 * Cell carrying one optional text value, with no required flag and no constraints.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName

class SimpleTextCellDto : DraroTiaCellDto() {
    @SerializedName("value")
    val value: String? = null
}
