/*
 * Lazily reads PaymentIndexArgs from the payments fragment on first access, so its arguments must
 * be set before args is first read.
 */
package app.creditdetails.args

import app.creditinfo.ui.CreditPaymentsFragment
import app.creditinfo.ui.PaymentIndexArgs
import app.util.ViewUtils

internal class CreditDetailsFragmentArgs(val fragment: CreditPaymentsFragment) {

    @JvmField
    val args: Lazy<PaymentIndexArgs> = lazy {
        ViewUtils.readArgs<PaymentIndexArgs>(fragment.requireArguments())
    }

}
