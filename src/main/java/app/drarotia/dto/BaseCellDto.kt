/*
 * Shared base for the input cells that carry a required flag and a constraints block, which each
 * cell type may extend through CellConstraintsDto.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName

sealed class BaseCellDto : DraroTiaCellDto() {

    @SerializedName("isRequired")
    val isRequired: Boolean = false

    open class CellConstraintsDto {
        @SerializedName("changesAffectModel")
        val isChangesAffectModel: Boolean = false

        /**
         * Nullable, so a missing key can be told apart from false.
         */
        @SerializedName("isEnabled")
        val enabled: Boolean? = null
    }
}
