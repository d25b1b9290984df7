/*
 * Gson model of a counter cell: an Int value with its text, a value name and plural forms, kept
 * between minValue and maxValue with an optional step.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

class CounterFieldModel : InputCellDto() {

    @SerializedName("text")
    val text: String? = null

    @SerializedName("valueName")
    val valueName: String? = null

    @SerializedName("value")
    val value = 0

    @SerializedName("pluralForms")
    val pluralForms: PluralFormsDto? = null

    @SerializedName("constraints")
    val constraints: CounterConstraints = CounterConstraints()

    class CounterConstraints : Constraints() {

        // Both bounds are 0 when their keys are absent.
        @SerializedName("minValue")
        val minValue = 0

        @SerializedName("maxValue")
        val maxValue = 0

        @SerializedName("step")
        val step: Int? = null
    }
}
