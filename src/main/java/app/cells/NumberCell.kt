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
) : CellModel()
