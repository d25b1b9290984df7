/*
 * Turns a loaded accounts group into the main screen state. An empty or null account list shows
 * message 2. Otherwise, a new TransferState gets the amount bounds and the filtered banks, and
 * amount limits are set from the default and selected accounts.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view

import app.limits.model.AccountsGroup
import money.CurrencyCode
import money.Money
import sbp.main.AmountLimits

internal class BanksResultHandler(
    private val viewModel: SbpMainViewModelImpl
) : (AccountsGroup) -> Unit {
    override fun invoke(accountsGroup: AccountsGroup) {
        val banks = accountsGroup.accounts.orEmpty()
        if (banks.isEmpty()) {
            viewModel.mainState.value =
                SbpMainState.MessageState(2)
        } else {
            val transfer = SbpMainViewModelImpl.TransferState()
            transfer.amount.value = accountsGroup.defaultAccount
            transfer.minAmount.value = accountsGroup.selectedAccount
            // accounts of type 3 are not offered for the transfer
            transfer.banks.value = banks.filter { it.accountType != 3 }.toMutableList()
            transfer.maxAmount.value = accountsGroup.fallbackAccount
            // The state is published only after all its fields are filled.
            viewModel.mainState.value = transfer

            // Missing accounts fall back to 0 RUB, so both limits can end up zero.
            viewModel.validationState.value = AmountLimits(
                accountsGroup.defaultAccount ?: Money(0.0, CurrencyCode("RUB")),
                accountsGroup.selectedAccount ?: Money(0.0, CurrencyCode("RUB"))
            )
        }
    }
}
