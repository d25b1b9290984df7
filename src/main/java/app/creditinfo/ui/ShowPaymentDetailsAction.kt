package app.creditinfo.ui

import app.credit2.CreditPayment
import app.extensions.bundleOfArgs

/**
 * Click handler for a payment row that opens that payment's details dialog.
 */
internal class ShowPaymentDetailsAction(private val fragment: CreditPaymentsFragment, private val payment: CreditPayment) : () -> Unit {

    override fun invoke() {
        val dialog = PaymentDetailsDialog()
        dialog.arguments = bundleOfArgs(payment)
        // Uses the parent fragment manager, so the dialog belongs to the host rather than to this
        // fragment.
        dialog.show(fragment.parentFragmentManager, null)
    }
}
