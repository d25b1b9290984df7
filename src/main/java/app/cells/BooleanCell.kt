package app.cells

import app.creditrequest.firstform.FullCreditRequestType

/** A yes/no switch row (SwitchItemViewModel): its value and whether it counts as valid. */
class BooleanCell(
    val type: FullCreditRequestType,
    override val id: String,
    val name: String?,
    var value: Boolean,
    var valid: Boolean,
    val isEnabled: Boolean
) : CellModel() {

    /**
     * A switch (app.meta.DraroTiaMapper, the server's "switch" cell, bound by ToggleSwitchBinding through
     * SwitchItemViewModel) from the mapper's values: title, key, checked, required, locked, editable,
     * rules and actions.
     */
    constructor(
        type: FullCreditRequestType,
        cellDesignType: Int,
        id: String,
        title: String?,
        fieldName: String?,
        checked: Boolean,
        isRequired: Boolean,
        isLocked: Boolean,
        isEditable: Boolean,
        rules: List<ValidationRule>?,
        actions: List<ixdavio.ConfirmRequest>?
    ) : this(type, id, title, checked, !isRequired || checked, isEditable)
}
