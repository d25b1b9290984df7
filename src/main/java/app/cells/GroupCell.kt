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
}
