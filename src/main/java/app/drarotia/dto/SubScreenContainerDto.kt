/*
 * Sealed base for cells that open a sub-screen with its own header and sections; its required-fill
 * check flag defaults to false.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName

sealed class SubScreenContainerDto : DraroTiaCellDto() {

    @SerializedName("checkRequiredFillOnAdditionalScreen")
    val checkRequiredFillOnAdditionalScreen: Boolean = false

    @SerializedName("subScreenHeader")
    val subScreenHeader: ScreenHeaderDto? = null

    @SerializedName("sections")
    val sections: List<DraroTiaSectionDto>? = null

}
