/*
 * Shared shape of input cells: a required flag with its error text, validation rules and actions.
 * The nested classes describe one action, the base constraints that typed cells extend, and one
 * validation rule.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

sealed class InputCellDto : CellDto() {

    @SerializedName("isRequired")
    val required: Boolean = false

    @SerializedName("isRequiredErrorText")
    val requiredErrorText: String? = null

    @SerializedName("validationRules")
    val validationRules: List<ValidationRule>? = null

    @SerializedName("actions")
    val actions: List<Action>? = null

    class Action {

        @SerializedName("type")
        val type: String? = null

        @SerializedName("title")
        val title: String? = null

        @SerializedName("dependsOnRequiredCells")
        val dependsOnRequiredCells: Boolean? = false

        /**
         * Copies dependsOnRequiredCells when the no-arg constructor runs, before parsed values are
         * set. So when isEnable is absent, it keeps false rather than the parsed
         * dependsOnRequiredCells.
         */
        @SerializedName("isEnable")
        val enabled: Boolean? = dependsOnRequiredCells
    }

    /**
     * Open so that typed cells can add their own limits, as the number cell does.
     */
    open class Constraints {

        @SerializedName("changesAffectModel")
        val changesAffectModel: Boolean = false

        @SerializedName("isEnabled")
        val enabled: Boolean? = null

        /** Whether a picked value may also be typed in freely (the organisation search of app.meta.DraroTiaMapper). */
        @SerializedName("allowCustomValue")
        val allowCustomValue: Boolean = false
    }

    class ValidationRule {

        @SerializedName("message")
        val message: String? = null

        @SerializedName("rule")
        val rule: String? = null

        @SerializedName("isNegative")
        val negative: Boolean? = null

        @SerializedName("type")
        val type: String? = null

        @SerializedName("dataType")
        val dataType: String? = null
    }
}
