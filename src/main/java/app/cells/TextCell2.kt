package app.cells

import app.callbacks2.ActionType
import app.creditrequest.firstform.FullCreditRequestType
import java.io.Serializable

/**
 * A text input (PhoneFieldViewModel): its text, whether words start capitalised, whether it is
 * editable, the message when it is missing and its rules.
 */
class TextCell2(
    val cellType: FullCreditRequestType,
    val cellId: String,
    val cellName: String,
    val hint: String?,
    var text: String?,
    val isCapitalizeWords: Boolean,
    val isEditableFlag: Boolean,
    val isRequired: Boolean,
    var isValid: Boolean,
    val requiredMessage: String?,
    val children: List<Rule>?
) : CellModel() {
    override val id: String
        get() = cellId

    /** A rule: its kind (a REGEX the text must match, or must not when inverted), the pattern and its message. */
    class Rule(
        val type: ActionType?,
        val limit: String?,
        val isInverted: Boolean,
        val message: String?
    ) : Serializable

    /**
     * A text input (app.meta.DraroTiaMapper, the server's "textinput" cell) from the mapper's
     * values: its title, key, the value's placeholder and text, whether it is required, the cell's
     * placeholder, locked and editable flags, rules and actions.
     */
    constructor(
        cellType: FullCreditRequestType,
        cellDesignType: Int,
        cellId: String,
        title: String?,
        fieldName: String?,
        valuePlaceholder: String?,
        text: String?,
        isRequired: Boolean,
        placeholder: String?,
        isLocked: Boolean,
        isEditable: Boolean,
        rules: List<ValidationRule>?,
        actions: List<ixdavio.ConfirmRequest>?
    ) : this(
        cellType, cellId, title.orEmpty(), valuePlaceholder ?: placeholder, text, false, isEditable, isRequired,
        !isRequired || !text.isNullOrEmpty(), null, rules?.map { it.toTextRule() }
    )
}
