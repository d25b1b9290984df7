/*
 * Fetches one operation by the id in its arguments when a lifecycle it observes is created, and
 * publishes the outcome through state, with events as a separate stream. The fetch is subscribed
 * with OperationSelectedHandler and SbpPreDetailsErrorHandler, and both are given this view model.
 * Each subscription is kept in compositeDisposable until onCleared.
 */
package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import operations.OperationIdHolder
import app.operation.dto.OperationDataSource
import app.torsafen.ioMainSingle
import subscribers.safeSubscribe

class OperationSbpPreDetailsViewModelImpl(
    private val singleOperationRepository: OperationDataSource,
    private val args: OperationIdHolder
) : ViewModel(), OperationListContract, DefaultLifecycleObserver {

    /**
     * Typed mutable so that its handlers (OperationSelectedHandler, SbpPreDetailsErrorHandler) can
     * write it; only this class and they write mutableState.
     */
    override val state: MutableLiveData<OperationListContract.OperationListState>
        get() = mutableState

    override val events: MutableLiveData<OperationListContract.OperationListEvent>
        get() = eventChannel

    private val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    private val mutableState = MutableLiveData<OperationListContract.OperationListState>()
    private val eventChannel = SingleLiveEvent<OperationListContract.OperationListEvent>()

    // Requests the operation unless the state is already IdleState.
    override fun onCreate(owner: LifecycleOwner) {
        if (mutableState.value != OperationListContract.OperationListState.IdleState) {
            // Setting IdleState before the request means a repeated onCreate while this state
            // still holds starts no second fetch; once another state is written, the next onCreate
            // fetches again.
            mutableState.value = OperationListContract.OperationListState.IdleState
            val disposable = singleOperationRepository.fetchOperation(args.operationId)
                .ioMainSingle()
                .safeSubscribe(OperationSelectedHandler(this), SbpPreDetailsErrorHandler(this))
            compositeDisposable.add(disposable)
        }
    }

    override fun onCleared() {
        // Disposes the pending fetch so its handlers no longer write state after the view model is
        // cleared.
        compositeDisposable.clear()
        super.onCleared()
    }
}
