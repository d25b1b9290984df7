/*
 * Contract between the refresh screen and its view model. State is Idle or Loading and drives the
 * layout, while single-delivery events carry an error message or the final Result.
 */
package ru.raldeto.businessmobile.ctobsubscription.impl.view

import androidx.lifecycle.LiveData
import app.livedata.SingleLiveEvent
import resultstate.Result

interface SbpLinkRefreshViewModel {
    abstract class State {
        object Idle : State()
        object Loading : State()
    }

    abstract class Event {
        class ShowError(val message: String?) : Event()
        class Finished(val result: Result) : Event()
    }

    val state: LiveData<State>
    val events: SingleLiveEvent<Event>

    fun refresh()
    fun loadData()
}
