/*
 * Binds a deposit to an OnDepositClickRef, giving a no-argument action that calls it with that
 * deposit.
 */
package app.taltavia

import account.details.AccountDetailsItem
import app.personal.offers.OnDepositClickRef

internal class DepositPaymentAction(
        private val callback: OnDepositClickRef,
        private val deposit: AccountDetailsItem
) : () -> Unit {
    override fun invoke() {
        callback(deposit)
    }
}
