/*
 * Fetches limit info for the URL in the arguments and turns the response into screen state and
 * one-off events. loadData sets Loading and subscribes to MimeNexSource. Errors go back to Idle
 * and emit ShowError, while a success finishes the screen or returns it to Idle. refresh finishes
 * at once with Closed. Subscriptions are cleared together when the view model is cleared.
 */
package ru.raldeto.businessmobile.ctobsubscription.impl.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import app.message.ServiceError
import app.payment.MimeNexSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import resultstate.Result
import resultstate.ResultState
import app.limits.model.LimitInfo

class SbpLinkRefreshViewModelImpl(
    private val args: ResultState,
    private val interactor: MimeNexSource
) : ViewModel(), SbpLinkRefreshViewModel, DefaultLifecycleObserver {

    override val state = MutableLiveData<SbpLinkRefreshViewModel.State>(SbpLinkRefreshViewModel.State.Idle)
    override val events = SingleLiveEvent<SbpLinkRefreshViewModel.Event>()

    private val compositeDisposable = CompositeDisposable()

    override fun refresh() {
        events.value = SbpLinkRefreshViewModel.Event.Finished(Result.Closed)
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }

    override fun loadData() {
        // Loading stays set until the load completes; an error returns to Idle and emits an event.
        state.value = SbpLinkRefreshViewModel.State.Loading
        interactor.fetchMimeNex(args.url)
            .subscribeBy(onError = ::onDataLoadError, onSuccess = ::onDataLoadSuccess)
            .addTo(compositeDisposable)
    }

    private fun onDataLoadError(ex: Throwable) {
        state.value = SbpLinkRefreshViewModel.State.Idle
        val error = ex as? ServiceError

        // A non-service error maps to 0 and takes the else branch with a null message. Code 7
        // always drops the server message.
        when (error?.errorCode ?: 0) {
            7 -> events.value = SbpLinkRefreshViewModel.Event.ShowError(null)
            else -> events.value = SbpLinkRefreshViewModel.Event.ShowError(error?.errorMessage)
        }
    }

    private fun onDataLoadSuccess(url: LimitInfo) {
        // With a null limit, enabled true leaves the screen idle with no event, and enabled false
        // finishes with Cancelled. Any non-null limit finishes with the whole LimitInfo as data.
        if (url.limit == null) {
            if (url.enabled) {
                state.value = SbpLinkRefreshViewModel.State.Idle
            } else {
                events.value = SbpLinkRefreshViewModel.Event.Finished(Result.Cancelled)
            }
        } else {
            events.value = SbpLinkRefreshViewModel.Event.Finished(Result.Data(url))
        }
    }

}
