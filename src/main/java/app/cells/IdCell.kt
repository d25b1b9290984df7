package app.cells

import app.creditrequest.firstform.FullCreditRequestType

/** A cell that shows only its design (SimpleItem). */
class IdCell(
    val type: FullCreditRequestType,
    override val id: String
) : CellModel() {

    /** A separator row of a form-meta screen (app.meta.DraroTiaMapper): its id, layout and design code. */
    constructor(id: String, type: FullCreditRequestType, cellDesignType: Int) : this(type, id)
}
