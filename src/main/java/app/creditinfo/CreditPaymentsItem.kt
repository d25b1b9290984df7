/*
 * List row for credit payments: it carries a rank, position, optional label and amount, and a
 * payments callback, and reports a layout and span through the RangeSource range.
 */
package app.creditinfo

import app.ui2.RangeSource
import com.idamobile.android.RaldeTo.R
import money.Money

class CreditPaymentsItem(
        val rank: Int,
        val position: Int,
        val label: String?,
        val amount: Money?,
        val payments: () -> Unit
) : RangeSource {

    /**
     * min returns the layout resource id and max returns the fixed span of 11.
     */
    override val min: Int
        get() = layoutId

    override val max: Int
        get() = spanSize

    val layoutId = R.layout.credit_payments_item
    private val spanSize = 11
}
