/*
 * Text field cell whose editable draft is both the value sent as a JSON string and the basis of
 * its initial validity. The companion factory maps the mapper's number-input values onto these
 * slots by position.
 */
package app.cells

import app.creditrequest.firstform.FullCreditRequestType
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import ixdavio.ConfirmRequest

class TextCell(
    val cellType: FullCreditRequestType,
    cellDesignType: Int,
    val cellId: String,
    val cellName: String,
    val cellDescription: String?,
    var draft: String?,
    val caption: String?,
    val hint: String?,
    val isRequired: Boolean,
    val value: String?,
    val isEnabled: Boolean,
    isExternal: Boolean,
    val children: List<ValidationRule>?,
    val actions: List<ConfirmRequest>
) : CellModel(), ValueCell2 {

    override val id: String
        get() = cellId

    /**
     * Computed once at construction: true only when the cell is required and a draft was given. It
     * is a var, and nothing here recomputes it when the draft changes, so callers must reset it
     * themselves.
     */
    override var isValid: Boolean = isRequired && (draft != null)

    /**
     * Visibility follows isEnabled and editability follows isRequired, not separate flags.
     */
    override val isVisible: Boolean
        get() = isEnabled

    override val isEditable: Boolean
        get() = isRequired

    override val text: String?
        get() = cellDescription

    /**
     * A null draft yields a null element rather than a JsonNull.
     */
    override val jsonValue: JsonElement?
        get() = draft?.let { JsonPrimitive(it) }

    /**
     * Because the arguments are positional, isLocked lands in isEnabled, placeholder in value, and
     * isEditable in isExternal. Reordering either parameter list silently changes this mapping.
     */
    companion object {
        /**
         * A number input (app.meta.DraroTiaMapper, the server's "numberinput" cell) from the
         * mapper's values, in the primary constructor's order: title, key, value (the draft), hint
         * (the caption), input type (the hint), required, placeholder, locked, editable, rules and
         * actions.
         */
        operator fun invoke(
            cellType: FullCreditRequestType,
            cellDesignType: Int,
            cellId: String,
            title: String?,
            fieldName: String?,
            value: String?,
            hint: String?,
            inputType: String?,
            isRequired: Boolean,
            placeholder: String?,
            isLocked: Boolean,
            isEditable: Boolean,
            rules: List<ValidationRule>?,
            actions: List<ConfirmRequest>?
        ): TextCell = TextCell(
            cellType, cellDesignType, cellId, title.orEmpty(), fieldName, value, hint, inputType, isRequired,
            placeholder, isLocked, isEditable, rules, actions.orEmpty()
        )
    }
}
