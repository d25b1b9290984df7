/*
 * Finds the bank whose id matches the arguments' receiver bank id, putting its name in the title
 * and the item into a Failed loading state.
 */
package ru.raldeto.businessmobile.minerel.impl.agreement.view

import app.limits.model.SelectableItem

class BankSelectionMatcher(private val viewModel: MineRelAgreeFormViewModelImpl) : Function1<List<SelectableItem>, Unit> {
    override fun invoke(it: List<SelectableItem>) {
        for (item in it.iterator()) {
            if (item.id == viewModel.args.receiverBankId) {
                viewModel.titleState.value = item.name
                viewModel.loadingState.value = LoadState.Failed(item)
            }
        }
        // A title still empty here, as when nothing matched from an empty start, marks loading
        // Done.
        if (viewModel.titleState.value == "") {
            viewModel.loadingState.value = LoadState.Done
        }
    }
}
