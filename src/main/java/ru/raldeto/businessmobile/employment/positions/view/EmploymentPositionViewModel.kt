/*
 * Contract for the position picker: a query goes in through onSearchChanged, and the list, the
 * search text and a load state come out as LiveData.
 */
package ru.raldeto.businessmobile.employment.positions.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.pair.StringPair
import app.model.KeyNameValue

interface EmploymentPositionViewModel {
    fun onSearchChanged(query: String?)
    val args: StringPair
    val state: LiveData<State>
    val positions: MutableLiveData<List<KeyNameValue>>
    val searchText: MutableLiveData<String>

    /**
     * Error carries a server message or null; NotFound means an empty result for a non-empty
     * query.
     */
    sealed class State {
        object Loading: State()
        class Error(val message: String?): State()
        object NotFound: State()
        object Content: State()
    }
}
