/*
 * Email input cell whose value object carries a placeholder and the entered address, both
 * optional; its constraints use the shared block.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName

class EmailCellDto : BaseCellDto() {

    @SerializedName("value")
    val value: EmailValueDto? = null

    @SerializedName("constraints")
    val constraints: CellConstraintsDto? = null

    class EmailValueDto {

        @SerializedName("placeholder")
        val placeholder: String? = null

        @SerializedName("email")
        val email: String? = null
    }
}
