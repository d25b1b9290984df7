/*
 * Exposes a LinkCell2's title and optional meta text for binding; hasValue is true only when meta
 * is present.
 */
package ui.binding

import app.cells.LinkCell2
import app.creditrequest.firstform.CreditRequestLoadingView

class HeaderItemViewModel(header: LinkCell2, client: CreditRequestLoadingView ) : AbstractItem( header, client) {

    override val header: LinkCell2 = header
    val headerTitle = header.title
    val hasValue = header.meta != null
    val headerValue = header.meta?.text

}
