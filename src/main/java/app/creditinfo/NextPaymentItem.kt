/*
 * List row for the next payment that reads its four amounts from a CreditProduct.Limits and
 * reports a layout and a span of 11.
 */
package app.creditinfo

import app.credit2.CreditProduct
import app.ui2.RangeSource
import com.idamobile.android.RaldeTo.R
import money.Money

class NextPaymentItem(limits: CreditProduct.Limits) : RangeSource {

    override val min: Int
        get() = layoutId

    override val max: Int
        get() = spanSize

    val layoutId = R.layout.credit_info_item_next_payment
    private val spanSize = 11


    val repayment: Money?
    val interest: Money?
    val commission: Money?
    val remaining: Money?

    init {
        // The fields map from the limits in this order: min to repayment, max to interest, default
        // to commission and current to remaining.
        repayment = limits.minLimit
        interest = limits.maxLimit
        commission = limits.defaultLimit
        remaining = limits.currentLimit
    }
}
