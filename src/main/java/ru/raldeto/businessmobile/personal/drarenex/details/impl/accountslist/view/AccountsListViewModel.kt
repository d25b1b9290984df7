/*
 * Contract for the accounts list screen: live data for the tariff products, the tab titles, the
 * selected product id and the selected tab.
 */
package ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view

import androidx.lifecycle.MutableLiveData
import app.tariffs.TariffDetails

interface AccountsListViewModel {
    fun getProducts(): MutableLiveData<List<TariffDetails>>

    fun getTabTitles(): MutableLiveData<List<String>>

    fun getSelectedIndex(): MutableLiveData<Int>

    fun getSelectedTab(): MutableLiveData<AccountsListTab>

    /**
     * The declaration order sets the tab order, and each title is the Russian label shown on its
     * tab.
     */
    enum class AccountsListTab(val title: String) {
        Operations("Операции"),
        Info("Информация"),
        Payments("Выплаты"),
        Limits("Лимиты"),
    }
}
