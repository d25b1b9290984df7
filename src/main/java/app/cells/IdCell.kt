package app.cells

import app.creditrequest.firstform.FullCreditRequestType

/** A cell that shows only its design (SimpleItem). */
class IdCell(
    val type: FullCreditRequestType,
    override val id: String
) : CellModel()
