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

    /**
     * An e-mail input (app.meta.DraroTiaMapper, the server's "emailinput" cell) from the mapper's
     * values: title, key, required (the field's required flag is [isEnabled] too), placeholder,
     * locked, rules as the text fields check them, actions, and the value's placeholder and address.
     */
    constructor(
        cellType: FullCreditRequestType,
        cellDesignType: Int,
        cellId: String,
        title: String?,
        fieldName: String?,
        isRequired: Boolean,
        placeholder: String?,
        isLocked: Boolean,
        rules: List<ValidationRule>?,
        actions: List<ixdavio.ConfirmRequest>?,
        period: Period
    ) : this(
        cellType, cellId, title.orEmpty(), period.from ?: placeholder, period.to, isRequired, isRequired,
        !isRequired || !period.to.isNullOrEmpty(), fieldName, rules?.map { it.toStringRule() }
    )

    /** The e-mail value as the server sends it: its placeholder and the address. */
    class Period(val from: String?, val to: String?) : Serializable
}
