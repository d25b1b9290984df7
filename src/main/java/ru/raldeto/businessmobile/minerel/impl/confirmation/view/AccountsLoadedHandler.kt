/*
 * Applies a loaded transfer to the view model: shows its accounts, preselects one and copies its
 * comment into the message text.
 */
package ru.raldeto.businessmobile.minerel.impl.confirmation.view

import transfers.Transfer

class AccountsLoadedHandler(
    val viewModel: MineRelConfirmFormViewModelImpl
) : Function1<Transfer, Unit> {

    override fun invoke(transfer: Transfer) {
        if (transfer.accounts.isNotEmpty()) {
            viewModel.state.value = FormState.Effect(transfer.accounts)
            val index = viewModel.selectedIndex
            transfer.accounts.let { accounts ->
                val id = transfer.limit
                // A null limit matches nothing, so indexOfFirst gives -1 and the selection falls
                // back to 0; a limit matching the third item selects index 2.
                return@let accounts.indexOfFirst { item -> id != null && item.id == id }
            }.let { it ->
                index.value = if (it >= 0) it else 0
            }
        } else {
            viewModel.state.value = FormState.Route(RouteMessage.NoAccounts)
        }
        // Runs in both branches, so the comment is set even when there are no accounts.
        viewModel.messageText.value = transfer.comment
    }
}
