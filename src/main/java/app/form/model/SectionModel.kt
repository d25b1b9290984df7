/*
 * Sealed base of section cells. It adds a required-fill check flag, a sub-screen header and nested
 * sections to CellDto.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

sealed class SectionModel : CellDto() {

    @SerializedName("checkRequiredFillOnAdditionalScreen")
    val checkRequiredFillOnAdditionalScreen = false

    @SerializedName("subScreenHeader")
    val subScreenHeader: HeaderDto? = null

    @SerializedName("sections")
    val sections: List<SectionDto>? = null
}
