package app.cells

import app.creditrequest.firstform.FullCreditRequestType

/** A list of documents to open (DocumentListViewModel). */
class SectionCell(
    val cellType: FullCreditRequestType,
    val cellId: String,
    val cellName: String?,
    val children: List<DraroTiaDocument>
) : CellModel() {
    override val id: String
        get() = cellId

    /** A document list (app.meta.DraroTiaMapper, the server's "documents" cell): its title and documents. */
    constructor(
        cellType: FullCreditRequestType,
        cellDesignType: Int,
        cellId: String,
        cellName: String?,
        children: List<DraroTiaDocument>
    ) : this(cellType, cellId, cellName, children)
}
