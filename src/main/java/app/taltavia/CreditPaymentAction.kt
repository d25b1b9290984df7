/*
 * Binds a credit to an OnCreditClickRef so the no-argument invoke calls it with that credit.
 */
package app.taltavia

import app.personal.offers.OnCreditClickRef
import tariffs.TariffItem

internal class CreditPaymentAction(
        private val callback: OnCreditClickRef,
        private val credit: TariffItem
) : () -> Unit {
    override fun invoke() {
        callback(credit)
    }
}
