package app.cashback.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.t_2

/**
 * Exposes tab state together with the current page and the selected tab.
 */
interface CashbackTabsViewModel {

    val state: LiveData<CashbackTabsState>

    val currentPage: t_2<Int>

    val selectedTab: t_2<CashbackTab>

}
