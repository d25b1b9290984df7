/*
 * Applies loaded tariff data to the new-account view model by publishing the loaded state, the
 * list of items and the position of the selected item.
 */
package ru.raldeto.businessmobile.newaccount.impl.view

import tariff2.TariffInfo

internal class NewAccountStateUpdater(
    private val viewModel: NewAccountViewModelImpl
) : Function1<TariffInfo, Unit> {

    override fun invoke(info: TariffInfo) {
        viewModel.stateData.value = NewAccountUiEvent.AccountsLoaded(info)
        viewModel.currenciesData.value = info.items
        // Each selected item overwrites the index, so if two are selected the last one wins, and
        // if none is selected the previous index is kept.
        for ((i, it) in info.items.withIndex()) {
            if (it.selected) {
                viewModel.selectedIndexData.value = i
            }
        }
    }
}
