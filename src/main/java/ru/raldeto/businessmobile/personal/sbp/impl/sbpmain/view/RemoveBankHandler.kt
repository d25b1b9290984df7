/*
 * When the state is a TransferState, points the selected index override at the bank whose account
 * number equals bankId. If there are duplicates, the last match wins; if there is no match,
 * nothing changes.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view

internal class RemoveBankHandler(
    private val viewModel: SbpMainViewModelImpl,
    private val bankId: String
) : (SbpMainState) -> Unit {
    override fun invoke(state: SbpMainState) {
        if (state !is SbpMainViewModelImpl.TransferState) return
        viewModel.mainStateData?.banks?.value?.forEachIndexed { index, item ->
            if (item.accountNumber == bankId) {
                viewModel.selectedIndexOverride.value = index
            }
        }
    }
}
