/*
 * List row for an overdue-debt group. It takes the group's header amount and subtitle, and wraps
 * each section in an ExpiredDebtDetailsItem inside an ItemLayoutRegistry. It reports the layout id
 * as min and a span of 11 as max.
 */
package app.creditinfo

import app.credit2.CreditProduct
import app.ui2.ItemLayoutRegistry
import app.ui2.RangeSource
import com.idamobile.android.RaldeTo.R
import money.Money

class ExpiredDebtList(group: CreditProduct.Group) : RangeSource {
    override val min: Int
        get() = layoutId

    override val max: Int
        get() = spanSize
    val totalAmount: Money?
    val layoutId = R.layout.credit_info_item_expireddebt
    val title: String?
    val items: ItemLayoutRegistry<ExpiredDebtDetailsItem>?
    private val spanSize = 11

    init {
        totalAmount = group.header
        title = group.subtitle
        val expiredDebtItems = group.items
        // Both a missing list and an empty list leave items null, so views see null rather than an
        // empty registry.
        if (expiredDebtItems != null && !expiredDebtItems.isEmpty()) {
            items = ItemLayoutRegistry(data = expiredDebtItems.map { ExpiredDebtDetailsItem(it) })
        } else {
            items = null
        }
    }
}
