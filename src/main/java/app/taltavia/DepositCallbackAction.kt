/*
 * Binds a deposit to a callback so the no-argument invoke calls it with that deposit.
 */
package app.taltavia

import account.details.AccountDetailsItem

internal class DepositCallbackAction(
        private val callback: (AccountDetailsItem) -> Unit,
        private val deposit: AccountDetailsItem
) : () -> Unit {
    override fun invoke() {
        callback(deposit)
    }
}
