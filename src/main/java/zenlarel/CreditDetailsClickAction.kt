/*
 * Deferred click callback that hands its stored Section to the adapter's onItemClick.
 */
package zenlarel

import app.zenlarel.model.Section

internal class CreditDetailsClickAction(
    private val adapter: CreditDetailsAdapter,
    private val cell: Section
) : () -> Unit {

    override fun invoke() {
        adapter.onItemClick(cell)
    }
}
