/*
 * Publishes each loaded transfer's accounts to the agreement form as a new content state.
 */
package ru.raldeto.businessmobile.minerel.impl.agreement.view

import transfers.Transfer

/**
 * Shows the loaded accounts as the form's content.
 */
class ContentHandler(private val viewModel: MineRelAgreeFormViewModelImpl) : Function1<Transfer, Unit> {
    override fun invoke(transfer: Transfer) {
        // The accounts are filled in before the state is published, so viewState observers see
        // them at once.
        viewModel.viewState.value = MineRelAgreeFormViewModelImpl.AgreementsState().apply {
            data.value = transfer.accounts
        }
    }
}
