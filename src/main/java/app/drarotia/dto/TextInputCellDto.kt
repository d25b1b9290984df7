/*
 * Text input cell whose value object holds a placeholder and the entered text, both optional; its
 * constraints use the shared block.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName

class TextInputCellDto : BaseCellDto() {

    @SerializedName("value")
    val value: TextInputValueDto? = null

    @SerializedName("constraints")
    val constraints: CellConstraintsDto? = null

    class TextInputValueDto {

        @SerializedName("placeholder")
        val placeholder: String? = null

        @SerializedName("text")
        val text: String? = null
    }
}
