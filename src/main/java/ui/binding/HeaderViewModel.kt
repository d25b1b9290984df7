/*
 * Wraps an EmptyLabel as a list header; header3 keeps the label and the header getter returns it.
 */
package ui.binding

import app.cells.CellLabel
import app.cells.EmptyLabel
import app.creditrequest.firstform.CreditRequestLoadingView

class HeaderViewModel(header: EmptyLabel, client: CreditRequestLoadingView) :
    AbstractItem(header, client) {
    val header3: EmptyLabel? = header

    override val header: CellLabel
        get() = header3!!
}
