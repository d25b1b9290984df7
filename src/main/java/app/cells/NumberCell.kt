package app.cells

import app.creditrequest.firstform.FullCreditRequestType

/**
 * A number chosen from min to max by step (SelectableFieldViewModel), e.g. a term in years, with
 * the unit's plural forms for its label.
 */
class NumberCell(
    val type: FullCreditRequestType,
    override val id: String,
    val name: String?,
    val label: String?,
    val hint: String?,
    val min: Int,
    val max: Int,
    val step: Int,
    var value: Int,
    var valid: Boolean,
    val required: Boolean,
    val range: PluralForms?
) : CellModel() {

    /** The slider may be moved: the cell is editable and not locked (ui.binding.RangeInputBinding). */
    @JvmField var isEnabled: Boolean = true

    /**
     * A slider (app.meta.DraroTiaMapper, the server's "slider" cell) from the mapper's values:
     * title (the row's title), the text before and the value's name after the number (the
     * subtitle and hint lines), key, value, plural forms, bounds, step, required, locked, editable,
     * rules and actions.
     */
    constructor(
        type: FullCreditRequestType,
        cellDesignType: Int,
        id: String,
        title: String?,
        prefix: String?,
        suffix: String?,
        fieldName: String?,
        value: Int,
        range: PluralForms?,
        min: Int,
        max: Int,
        step: Int,
        isRequired: Boolean,
        isLocked: Boolean,
        isEditable: Boolean,
        rules: List<ValidationRule>?,
        actions: List<ixdavio.ConfirmRequest>?
    ) : this(type, id, title, suffix, prefix, min, max, step, value, true, isRequired, range) {
        this.isEnabled = isEditable && !isLocked
    }
}
