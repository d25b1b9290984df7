/*
 * Choice cell whose value is a list of options, each with its own id, title, field name and
 * nullable selected flag; the constraints say whether more than one may be chosen.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName

class MultiChoiceCellDto : BaseCellDto() {

    @SerializedName("value")
    val value: List<ChoiceDto>? = null

    /**
     * lateinit: reading it before it is set throws UninitializedPropertyAccessException.
     */
    @SerializedName("constraints")
    lateinit var constraints: MultiChoiceConstraintsDto

    class ChoiceDto {
        @SerializedName("id")
        val id: String? = null

        @SerializedName("value")
        val value: Boolean? = null

        @SerializedName("title")
        val title: String? = null

        @SerializedName("fieldName")
        val fieldName: String? = null
    }

    class MultiChoiceConstraintsDto : CellConstraintsDto() {

        @SerializedName("allowMultipleChoice")
        val allowMultipleChoice: Boolean = false
    }
}
