/*
 * Restores a saved bank selection once the main state is a TransferState. For the bank whose
 * account number matches, it writes back the index, the comment if it is non-empty, and the phone.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view

import app.message.TransferTemplate as BankSelection

internal class BankRestoreHandler(
    private val viewModel: SbpMainViewModelImpl,
    private val bankSelection: BankSelection
) : (SbpMainState) -> Unit {
    override fun invoke(state: SbpMainState) {
        if (state !is SbpMainViewModelImpl.TransferState) return
        // Each match overwrites the index and phone, so if account numbers repeat, the last match
        // wins.
        viewModel.mainStateData?.banks?.value?.forEachIndexed { index, item ->
            if (item.accountNumber == bankSelection.bankId) {
                viewModel.selectedIndexOverride.value = index

                bankSelection.comment?.let { comment ->
                    if (comment.isNotEmpty()) {
                        viewModel.comment.value = comment
                    }
                }

                viewModel.phoneField.set(bankSelection.phone)
            }
        }
    }
}
