/*
 * A header item that gives its EmptyResult to DocumentHeaderSource and returns that same object as
 * the header.
 */
package app.binding8

import ui.drarotia.CellItem
import app.questions.model.EmptyResult
import app.questions.model.ResultBase

class HeaderViewModel(
    val header4: EmptyResult,
    client: CellItem
) : DocumentHeaderSource(header4, client) {

    override fun getHeader(): ResultBase = header4
}
