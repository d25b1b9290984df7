/*
 * Cell that shows text together with an integer value named by valueName, plural forms for that
 * value, and integer bounds with an optional step.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName

class TextWithPluralCellDto : BaseCellDto() {

    @SerializedName("text")
    val text: String? = null

    @SerializedName("valueName")
    val valueName: String? = null

    @SerializedName("value")
    val value: Int = 0

    @SerializedName("pluralForms")
    val pluralForms: PluralFormsDto? = null

    /**
     * lateinit: reading it before it is set throws UninitializedPropertyAccessException; its
     * minValue and maxValue default to 0 when absent.
     */
    @SerializedName("constraints")
    lateinit var constraints: PluralConstraintsDto

    class PluralConstraintsDto : CellConstraintsDto() {

        @SerializedName("minValue")
        val minValue: Int = 0

        @SerializedName("maxValue")
        val maxValue: Int = 0

        @SerializedName("step")
        val step: Int? = null
    }
}
