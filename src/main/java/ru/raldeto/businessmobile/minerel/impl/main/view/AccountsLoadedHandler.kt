/*
 * Puts a loaded account list into the main view model's screen state.
 */
package ru.raldeto.businessmobile.minerel.impl.main.view

import app.minerel.ui.AmountRange
import transfers.Transfer

class AccountsLoadedHandler(val viewModel: MineRelMainViewModelImpl) : (Transfer) -> Unit {

    override fun invoke(transfer: Transfer) {
        val items = transfer.accounts
        if (items.isEmpty()) {
            // Code 2 makes ErrorState show the no-data text instead of the loading error.
            viewModel.viewState.value = MainViewState.ErrorState(2)
        } else {
            viewModel.viewState.value = MineRelMainViewModelImpl.LoadedState().apply {
                balanceFrom.value = transfer.from
                balanceTo.value = transfer.to
                // accounts of type 3 are left out of the list
                this.items.value = items.filter { it.accountType != 3 }
            }

            // The range is set only when both bounds came back; otherwise selectedCard keeps its
            // earlier value.
            if (transfer.from != null && transfer.to != null) viewModel.selectedCard.value = AmountRange(transfer.from, transfer.to)
        }
    }
}
