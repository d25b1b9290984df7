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
}
