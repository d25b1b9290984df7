/*
 * Each call shows a new, untagged PaymentDetailsDialog through the fragment's parent manager, with
 * the payment packed into the dialog's arguments.
 */
package app.creditinfo.ui

import app.credit2.CreditApplication
import app.util.ViewUtils

internal class ShowPaymentDetailsAction(private val fragment: CreditPaymentsFragment, private val payment: CreditApplication) : () -> Unit {

    override fun invoke() {
        val dialog = PaymentDetailsDialog()
        dialog.arguments = ViewUtils.toBundle(payment)
        dialog.show(fragment.parentFragmentManager, null)
    }
}
