/*
 * Holds the tab list, the selected position and the selected tab for the inquiries screen. The
 * selected tab is derived from the position through a permanent observer, so any value written
 * into selectedIndex is reflected in observeTab.
 */
package ru.raldeto.businessmobile.inquiries.impl.main.base.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cashback.tabs.CashbackTab
import app.cashback.tabs.CashbackTabsState
import app.cashback.tabs.CashbackTabsViewModel
import app.livedata.updateIfChanged

class InquiriesBaseViewModelImpl : ViewModel(), CashbackTabsViewModel, DefaultLifecycleObserver {

    private val tabs = MutableLiveData<CashbackTabsState?>()
    private val selectedTab = MutableLiveData<CashbackTab?>()

    private val selectedIndex = MutableLiveData<Int?>().apply {
        // Observed forever from construction, so the mapping runs even with no UI observer
        // attached; nothing here removes it.
        observeForever(SelectedTabMapper(this@InquiriesBaseViewModelImpl))
    }

    override fun observeState(): LiveData<CashbackTabsState?> = tabs

    override fun observeTab() = selectedTab

    override fun observeSelectedPosition() = selectedIndex

    override fun onCreate(owner: LifecycleOwner) {
        // Runs on every owner ON_CREATE, so a recreated fragment resets the list to Catalog then
        // History.
        tabs.value = CashbackTabsState(listOf(CashbackTab.Catalog, CashbackTab.History))
    }

    private class SelectedTabMapper(private val impl: InquiriesBaseViewModelImpl) :
        (Int?) -> Unit {

        override fun invoke(selectedIndex: Int?) {
            impl.selectedTab.updateIfChanged(
                impl.tabs.value?.tabs?.let {
                    // An index past the end yields null, as does an unset tab list; for example,
                    // index 1 gives History.
                    it.getOrNull(selectedIndex!!)
                }
            )
        }

    }

}
