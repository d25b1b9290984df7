/*
 * Edits and saves a credit's name, starting from the name the credit already has. renameCredit
 * sets Loading and sends the credit's id and the current name to the loader. On completion it
 * emits Renamed. On error it returns to Idle and puts a NameError into saveEnabled. Editing the
 * name afterwards clears that error again through the mediator. Subscriptions are disposed in
 * onCleared.
 */
package ru.raldeto.businessmobile.features.creditdetails.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.message.ServiceError
import app.livedata.SingleLiveEvent
import app.credit2.CreditProduct
import app.credit2.CreditProductLoader

class CreditRenameViewModelImpl(
    private val creditInfo: CreditProduct,
    private val creditRenameInteractor: CreditProductLoader
) : ViewModel(), CreditRenameViewModel, DefaultLifecycleObserver {

    override val state = MutableLiveData<CreditRenameViewModel.ViewState>()

    override val events = SingleLiveEvent<CreditRenameViewModel.Event>()

    override val name = MutableLiveData(creditInfo.name)

    // Any change of the name clears the shown name error
    override val saveEnabled = MediatorLiveData<CreditRenameViewModel.NameState?>().also {
        it.addSource(name) { _ -> it.value = null }
        // Set explicitly so observers see no error from the start.
        it.value = null
    }

    // Holds the subscriptions that are disposed in onCleared
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    // Lifecycle callback: sets the initial state only once
    override fun onCreate(owner: LifecycleOwner) {
        // Keeps a running Loading state intact when onCreate is called again for a new owner.
        if (state.value != null) {
            return
        }
        state.value = CreditRenameViewModel.ViewState.Idle
    }

    override fun cancel() {
        events.value = CreditRenameViewModel.Event.Cancel
    }

    override fun renameCredit() {
        // With no name value the call does nothing: the state stays as it is and no request is
        // sent.
        val name = name.value ?: return
        state.value = CreditRenameViewModel.ViewState.Loading
        compositeDisposable.add(
            creditRenameInteractor.loadProduct(creditInfo.id, name)!!.subscribeBy(::onRenameError, ::onRenameComplete)
        )
    }

    private fun onRenameError(throwable: Throwable) {
        state.value = CreditRenameViewModel.ViewState.Idle
        saveEnabled.value =
            CreditRenameViewModel.NameState.NameError((throwable as? ServiceError)?.errorMessage)
    }

    private fun onRenameComplete() {
        events.value = CreditRenameViewModel.Event.Renamed
    }
}
