package app.cells

import app.creditrequest.firstform.FullCreditRequestType
import content.FormattedText

/**
 * A description block (DescriptionItem): a caption, bullet lines and formatted text whose links
 * open the app's own screens.
 */
class MultiCell(
    val design: FullCreditRequestType,
    val cellId: String,
    val caption: String?,
    val tags: List<String>?,
    val entries: List<FormattedText>?
) : CellModel() {
    override val id: String
        get() = cellId

    /** An informing text (app.meta.DraroTiaMapper): its id, layout, design code, text, lines and linked pieces. */
    constructor(
        cellId: String,
        design: FullCreditRequestType,
        cellDesignType: Int,
        caption: String?,
        tags: List<String>?,
        entries: List<FormattedText>?
    ) : this(design, cellId, caption, tags, entries)
}
