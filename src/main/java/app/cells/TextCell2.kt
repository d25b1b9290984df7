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
}
