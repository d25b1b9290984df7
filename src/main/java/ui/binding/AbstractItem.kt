/*
 * Base for cell view models whose min and max are read from the current header's style code and
 * limit on every access.
 */
package ui.binding

import app.cells.CellLabel
import app.creditrequest.firstform.CreditRequestLoadingView
import app.ui2.RangeSource

abstract class AbstractItem(
    open val header: CellLabel,
    val client: CreditRequestLoadingView
) : RangeSource {
    final override val min: Int?
        get() = header.style.code
    final override val max: Int?
        get() = header.style.limit
}
