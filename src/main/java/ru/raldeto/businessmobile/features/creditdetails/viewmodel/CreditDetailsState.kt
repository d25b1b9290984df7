package ru.raldeto.businessmobile.features.creditdetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import tariffs.TariffItem

interface CreditDetailsState {

    /**
     * selected is always Info, whatever the list holds.
     */
    class TabsState(val tabs: ArrayList<Tab>) {
        val selected: Tab = Tab.Info

        /** The same tab, under the name the credit details screen reads it by. */
        val selectedTab: Tab
            get() = selected
    }

    enum class Tab {
        Info, OperationHistory, Payments
    }

    // The same state under the names the first screen version read it by: the tabs, the credit's
    // id, the selected credit and the credits.
    val tabsState: LiveData<TabsState> get() = tabs

    val selectedTab: MutableLiveData<Tab>

    val count: MutableLiveData<Int?> get() = creditId

    val loading: MediatorLiveData<TariffItem?> get() = selectedCredit

    val pending: MutableLiveData<List<TariffItem>> get() = creditProducts

    /** The user's credits, as the screen pages through them (CreditDetailsViewModelImpl holds them). */
    val creditProducts: MutableLiveData<List<TariffItem>>

    /** The id of the credit shown. */
    val creditId: MutableLiveData<Int?>

    /** The credit with that id among the loaded ones; null until they load or when none has it. */
    val selectedCredit: MediatorLiveData<TariffItem?>

    /** The tabs the shown credit has. */
    val tabs: MediatorLiveData<TabsState>
}
