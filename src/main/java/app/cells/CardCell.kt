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
    var valid: Boolean,
    /** Whether the address is complete only with its flat (the server's isFlatExpected for a dadata address cell). */
    val restricted: Boolean
) : CellModel() {

    /** The chosen address's line, as the address field shows it (the first form's step screen seeds its picker with it). */
    val value: String?
        get() = extra?.addressString

    /** The chosen structured address, under the name the first form's step screen reads its KLADR id by. */
    val addressCellExtra: AddressValue?
        get() = extra
}
