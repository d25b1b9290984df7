package app.cells

import app.callbacks2.ActionType
import app.creditrequest.firstform.FullCreditRequestType
import java.io.Serializable

/**
 * A text input checked against patterns (EmailField): its value, the text shown when it is
 * missing, and its rules.
 */
class StringCell(
    val cellType: FullCreditRequestType,
    val cellId: String,
    val cellName: String,
    val hint: String?,
    var value: String?,
    val isEnabled: Boolean,
    val isRequired: Boolean,
    var valid: Boolean,
    val text: String?,
    val rules: List<Rule>?
) : CellModel() {
    override val id: String
        get() = cellId

    /** A rule: the comparison, the pattern or value compared with, whether it is inverted, and its message. */
    class Rule(
        val type: ActionType.Action?,
        val pattern: String?,
        val isInverted: Boolean,
        val message: String?
    ) : Serializable
}
