package app.cells

import app.creditrequest.firstform.FullCreditRequestType

/**
 * An address input with suggestions (TextInputField): the structured address chosen, its hint and
 * whether it is valid.
 */
class CardCell(
    val type: FullCreditRequestType,
    override val id: String,
    val name: String?,
    val hint: String?,
    var extra: AddressValue?,
    var valid: Boolean
) : CellModel()
