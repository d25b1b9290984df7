/*
 * Runs the PIN setup flow. When the observed lifecycle reaches onCreate, it publishes an idle
 * state whose typed text goes to PinInputHandler. The handlers then swap the state and emit
 * actions through the public fields exposed here. Pending PIN checks are kept in disposables until
 * the view model is cleared.
 */
package ru.raldeto.businessmobile.common.entry.pinsetup.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import app.livedata.SingleObserverLiveData
import app.livedata.observeForeverNonNull
import pincode2.PinCodeChecker

class EntryPinSetupViewModelImpl(val pinLength: Int,
                                 val interactor: PinCodeChecker
): ViewModel(), EntryPinSetupViewModel, DefaultLifecycleObserver {
    /**
     * ConfirmPinHandler adds each PIN check here, so onCleared can dispose any check still
     * running.
     */
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * state stays empty until this runs, so the view model has to be registered as an observer of
     * a lifecycle.
     */
    override fun onCreate(owner: LifecycleOwner) {
        val idleState = EntryPinSetupViewModel.ViewState.Idle()
        idleState.message.observeForeverNonNull(PinInputHandler(this))
        state.setValue(idleState)
    }

    class PinConfirmation(val pinCode: String) : EntryPinSetupViewModel.ViewState.InProgress() {
        override val mismatch = MutableLiveData<Boolean>()
        override val errors = SingleObserverLiveData<Exception>()
        override val busy = MutableLiveData<Boolean>()
    }

    override fun onDone() {
        actions.setValue(EntryPinSetupViewModel.Event.Completed)
    }

    override fun onCancel() {
        actions.setValue(EntryPinSetupViewModel.Event.Cancelled)
    }

    override val actions = SingleLiveEvent<EntryPinSetupViewModel.Event>()
    override val state = MutableLiveData<EntryPinSetupViewModel.ViewState>()
}
