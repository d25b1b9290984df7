/*
 * Integer input cell whose value defaults to 0, with optional plural forms and with bounds and an
 * optional step in IntegerConstraintsDto.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName

class IntegerCellDto() : BaseCellDto() {

    @SerializedName("value")
    val value: Int = 0

    @SerializedName("pluralForms")
    val pluralForms: PluralFormsDto? = null

    /**
     * lateinit: reading it before it is set throws UninitializedPropertyAccessException.
     */
    @SerializedName("constraints")
    lateinit var constraints: IntegerConstraintsDto

    class IntegerConstraintsDto : CellConstraintsDto() {

        /**
         * minValue and maxValue fall back to 0 when absent, unlike the nullable step.
         */
        @SerializedName("minValue")
        val minValue: Int = 0

        @SerializedName("maxValue")
        val maxValue: Int = 0

        @SerializedName("step")
        val step: Int? = null
    }
}
