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
) : CellModel()
