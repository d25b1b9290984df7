package app.cashback.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Exposes tab state together with the current page and the selected tab.
 */
interface CashbackTabsViewModel {

    val state: LiveData<CashbackTabsState>

    val currentPage: MutableLiveData<Int>

    val selectedTab: MutableLiveData<CashbackTab>

}
