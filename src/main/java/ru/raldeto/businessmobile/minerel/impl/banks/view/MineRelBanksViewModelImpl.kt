/*
 * Serves a bank picker's view state, filtered by a search query. Creation by the lifecycle
 * publishes all banks grouped; each query written into the live data from observeTitle republishes
 * matching banks as a plain list, a no-match state naming the query, or, when the query is empty,
 * the grouped list again.
 */
package ru.raldeto.businessmobile.minerel.impl.banks.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.focus.BanksViewModelApi
import referenceitem.ReferenceItem
import transfers.BankList

class MineRelBanksViewModelImpl(private val mineRelBanks: BankList) : ViewModel(), BanksViewModelApi, DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        stateLiveData.value = ViewState.GroupedBanks(mineRelBanks.banks)
    }

    override fun observeTitle(): MutableLiveData<String> {
        return queryLiveData
    }

    override val state: LiveData<ViewState> get() {
        return stateLiveData
    }

    /**
     * Must stay above init: initializers run in textual order, and init registers an observer on
     * this field.
     */
    private val queryLiveData = MutableLiveData<String>()
    private val stateLiveData = MutableLiveData<ViewState>()

    init {
        // Filters the bank list by the entered query, case-insensitively
        queryLiveData.observeForever { query ->
            if (query.isNotEmpty()) {
                // Matches are substrings kept in original order, so "rth" keeps "North Bank".
                val selectableItems = ArrayList<ReferenceItem>()
                mineRelBanks.banks.forEach { selectableItem ->
                    if (selectableItem.name.contains(query, true)) selectableItems.add(selectableItem)
                }
                if (selectableItems.isNotEmpty()) {
                    stateLiveData.value = ViewState.PlainBanks(selectableItems)
                } else {
                    stateLiveData.value = ViewState.SearchNoMatch(query)
                }
            } else {
                stateLiveData.value = ViewState.GroupedBanks(mineRelBanks.banks)
            }
        }
    }
}
