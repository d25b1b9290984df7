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

    /** A final view (app.meta.DraroTiaMapper, the server's "finalview" cell): its title, description and icon URL. */
    constructor(
        cellType: FullCreditRequestType,
        cellDesignType: Int,
        cellId: String,
        title: String?,
        description: String?,
        iconUrl: String?
    ) : this(cellType, cellId, iconUrl, title, description)
}
