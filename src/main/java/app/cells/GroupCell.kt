package app.cells

import app.creditrequest.firstform.FullCreditRequestType

/**
 * A row that opens a group of option sections (ActionFieldViewModel): its text and value, the
 * label the client's title becomes, and the sections.
 */
class GroupCell(
    val cellType: FullCreditRequestType,
    val cellId: String,
    val text: String,
    val value: String?,
    val label: String,
    val isEnabled: Boolean,
    val options: List<CellOption>
) : CellModel() {
    override val id: String
        get() = cellId

    /**
     * A title/value row opening a sub-screen (app.meta.DraroTiaMapper, the server's "text" cell):
     * the row shows [title] and [value]; the sub-screen is titled by its header, else by the row's
     * title, and holds [sections]; [checkFilled] asks the row to show whether they are filled.
     */
    constructor(
        cellType: FullCreditRequestType,
        cellDesignType: Int,
        cellId: String,
        checkFilled: Boolean,
        header: CellLabel?,
        title: String?,
        sections: List<CellOption>,
        fieldName: String?,
        value: String?
    ) : this(cellType, cellId, title.orEmpty(), value, header?.text ?: title.orEmpty(), checkFilled, sections)
}
