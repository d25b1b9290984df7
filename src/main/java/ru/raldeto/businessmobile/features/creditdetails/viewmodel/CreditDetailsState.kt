package ru.raldeto.businessmobile.features.creditdetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

interface CreditDetailsState {

    /**
     * selected is always Info, whatever the list holds.
     */
    class TabsState(val tabs: ArrayList<Tab>) {
        val selected: Tab = Tab.Info
    }

    enum class Tab {
        Info, OperationHistory, Payments
    }

    val tabsState: LiveData<TabsState>

    val selectedTab: MutableLiveData<Tab>

    val count: MutableLiveData<Int?>

    val loading: MediatorLiveData<Boolean?>

    val pending: MutableLiveData<Boolean?>
}
