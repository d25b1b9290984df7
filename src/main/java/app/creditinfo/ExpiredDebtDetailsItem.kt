/*
 * List row for one overdue-debt section that flattens the section's title and formatted amount
 * into two lines of text.
 */
package app.creditinfo

import app.credit2.CreditProduct
import app.ui2.RangeSource
import com.idamobile.android.RaldeTo.R

class ExpiredDebtDetailsItem(detailsItem: CreditProduct.Section) : RangeSource {

    override val min: Int
        get() = layoutId

    override val max: Int
        get() = spanSize

    val layoutId = R.layout.credit_info_item_expireddebt_details_item
    val text: String?
    private val spanSize = 11

    /**
     * For example, a section with title "Fines" and no action gives "Fines\n", so the second line
     * is empty.
     */
    init {
        // A null title or label is shown as empty text.
        text = (detailsItem.title ?: "").toString() + "\n" + (detailsItem.action?.formatWithCurrency() ?: "")
    }
}
