package app.cells

import app.creditrequest.firstform.FullCreditRequestType

/** A row with an icon, a name and an error description (FieldItem). */
class IconCell(
    val cellType: FullCreditRequestType,
    val cellId: String,
    val iconUrl: String?,
    val cellName: String?,
    val cellDescription: String?
) : CellModel() {
    override val id: String
        get() = cellId
}
