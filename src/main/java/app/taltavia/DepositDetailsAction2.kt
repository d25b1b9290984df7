/*
 * Works the same as DepositCallbackAction: invoking calls the given callback with the stored
 * deposit.
 */
package app.taltavia

import account.details.AccountDetailsItem

internal class DepositDetailsAction2(
        private val callback: (AccountDetailsItem) -> Unit,
        private val deposit: AccountDetailsItem
) : () -> Unit {
    override fun invoke() {
        callback(deposit)
    }
}
