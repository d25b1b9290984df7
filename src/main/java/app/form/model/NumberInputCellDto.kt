/*
 * Numeric input cell with a current value, plural word forms and numeric constraints holding min,
 * max and an optional step.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

class NumberInputCellDto : InputCellDto() {

    @SerializedName("value")
    val value: Int = 0

    @SerializedName("pluralForms")
    val pluralForms: PluralFormsDto? = null

    /**
     * Starts as an empty NumberConstraintsDto rather than null.
     */
    @SerializedName("constraints")
    val constraints: NumberConstraintsDto = NumberConstraintsDto()

    class NumberConstraintsDto : Constraints() {

        @SerializedName("minValue")
        val minValue: Int = 0

        @SerializedName("maxValue")
        val maxValue: Int = 0

        @SerializedName("step")
        val step: Int? = null
    }
}
