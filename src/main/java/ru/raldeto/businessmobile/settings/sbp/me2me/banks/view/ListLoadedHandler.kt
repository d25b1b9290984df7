package ru.raldeto.businessmobile.settings.sbp.me2me.banks.view

import quarotia.BankAmountComparator
import app.limits.model.SelectableItem

class ListLoadedHandler(private val viewModel: MineRelSettingsBanksViewModelImpl) : (List<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: List<*>) {
        // Throws ClassCastException if the list is not an ArrayList.
        val banks = list as ArrayList<SelectableItem>
        // The same instance is then sorted in place.
        viewModel.banksList.value = banks
        // Zero or one bank needs no sort.
        if (1 < banks.size) {
            banks.sortWith(BankAmountComparator())
        }
        viewModel.screenState.value = ScreenState.LoadedState(banks)
    }
}

/** The list load's success handler under the name the view model gives it. */
typealias BanksLoadedCallback = ListLoadedHandler
