package app.binding8

import app.questions.model.ResultBase
import ui.drarotia.CellItem

/**
 * The header row above a document screen's cells: the result it shows and the screen that can be
 * asked to reload.
 */
abstract class DocumentHeaderSource(
    private val header: ResultBase,
    @JvmField val client: CellItem
) {

    open fun getHeader(): ResultBase = header
}
