/*
 * Declares the PIN setup screen's contract. state holds either the idle first entry or the
 * confirmation stage, whose message, mismatch, errors and busy fields the view binds to. actions
 * carries the outcome events: PinEntered, Completed and Cancelled.
 */
package ru.raldeto.businessmobile.common.entry.pinsetup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleObserverLiveData

interface EntryPinSetupViewModel {
    sealed class ViewState {
        class Idle: ViewState() {
            val message = MutableLiveData<String>()
        }

        sealed class InProgress : ViewState() {
            val message = MutableLiveData<String>()
            abstract val mismatch: MutableLiveData<Boolean>
            abstract val errors: SingleObserverLiveData<Exception>
            abstract val busy: MutableLiveData<Boolean>
        }
    }

    sealed class Event {
        class PinEntered(val pinCode: String): Event()

        object Completed: Event()
        object Cancelled: Event()
    }

    val state: LiveData<ViewState>
    val actions: LiveData<Event>

    fun onDone()
    fun onCancel()
}
