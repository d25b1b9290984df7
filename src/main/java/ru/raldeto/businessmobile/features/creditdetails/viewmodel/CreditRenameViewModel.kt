/*
 * Contract for renaming a credit: an editable name, a nullable name-error holder called
 * saveEnabled, an Idle or Loading view state, and one-shot Cancel or Renamed events.
 */
package ru.raldeto.businessmobile.features.creditdetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent

interface CreditRenameViewModel {
    fun cancel()
    fun renameCredit()
    val name: MutableLiveData<String>
    val saveEnabled: MediatorLiveData<NameState?>
    val state: LiveData<ViewState>
    val events: SingleLiveEvent<Event>

    /**
     * Its only case is an error, so null in saveEnabled stands for no error.
     */
    sealed class NameState {
        class NameError(val message: String?) : NameState()
    }

    sealed class Event {
        object Cancel : Event()
        object Renamed : Event()
    }


    sealed class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
    }
}
