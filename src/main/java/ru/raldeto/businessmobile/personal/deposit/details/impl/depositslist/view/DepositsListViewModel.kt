/*
 * Declares the observable state of a deposit list screen: selected deposit id, badge count, three
 * titled tabs and the current one, the list items, and the selected deposit's DepositType.
 */
package ru.raldeto.businessmobile.personal.deposit.details.impl.depositslist.view

import account.details.AccountDetailsItem
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.message.DepositType

interface DepositsListViewModel {

    enum class Tab(val title: String) {
        Operations("Операции"),
        Deposit("Вклад"),
        Payments("Выплаты")
    }

    val selectedId: MutableLiveData<Int>
    val badge: MutableLiveData<Int>
    val tabs: List<Tab>
    val tab: MutableLiveData<Tab>
    val items: MutableLiveData<List<AccountDetailsItem>>
    val actions: MediatorLiveData<DepositType>
}
