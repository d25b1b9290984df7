/*
 * List row that shows one optional line of monthly-payment text with a fixed span of 11.
 */
package app.creditinfo

import app.ui2.RangeSource
import com.idamobile.android.RaldeTo.R

class MonthPaymentText(val text: String?) : RangeSource {
    override val min: Int
        get() = layoutId

    override val max: Int
        get() = spanSize

    val layoutId = R.layout.credit_info_item_month_payment_text
    val spanSize = 11
}
