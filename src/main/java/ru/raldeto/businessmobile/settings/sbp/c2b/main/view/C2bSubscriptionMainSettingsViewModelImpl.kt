/*
 * Pages through accounts from the interactor and publishes each outcome as a ViewState. Text
 * written to searchText goes through a 600 ms debounce on the subject; when it settles, the offset
 * and last-page flag are reset and loading restarts from zero. refresh does the same reset at
 * once. The compositeDisposable holds the page request in flight, so clearing it cancels that
 * request before a restart. Because the class is also a lifecycle observer, onCreate loads the
 * first page.
 */
package ru.raldeto.businessmobile.settings.sbp.c2b.main.view

import aj0.C2bSubscriptionMainInteractor
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ui.c2b.SubscriptionMainViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import app.torsafen.ioMainObservable
import app.livedata.SingleObserverLiveData
import app.message.ServiceError
import java.util.concurrent.TimeUnit

class C2bSubscriptionMainSettingsViewModelImpl(
    private val interactor: C2bSubscriptionMainInteractor
) : ViewModel(), SubscriptionMainViewModel, DefaultLifecycleObserver {

    /**
     * Holds the pending page request; search, refresh and onCleared clear it to cancel that
     * request.
     */
    private val compositeDisposable = CompositeDisposable()

    private val stateData = MutableLiveData<ViewState>()
    /**
     * Count of accounts received since the last reset. It is passed to loadAccounts as the start
     * position and compared with res.count to detect the last page.
     */
    private var offset = 0

    private val loading = SingleObserverLiveData<Boolean>()

    private val searchQuery = MutableLiveData<String>()
    private val lastPageReached = MutableLiveData<Boolean>(false)

    private val searchSubject = PublishSubject.create<String>()

    private val searchDisposable: Disposable

    init {
        // Only the last value after 600 ms of quiet is emitted, so typing three letters quickly
        // gives a single reload.
        val subject = searchSubject.debounce(600, TimeUnit.MILLISECONDS)
        searchDisposable = subject.ioMainObservable()
            .subscribe {
                loading.setValue(true)
                // The old request is cancelled before offset is reset, so a late reply to the
                // previous query cannot add its size to the new offset.
                compositeDisposable.clear()
                offset = 0
                lastPageReached.setValue(false)
                loadNextPage()
            }
        // A null text is sent as an empty string, so the subject only ever receives non-null
        // values.
        searchQuery.observeForever { searchSubject.onNext(it ?: "") }
    }

    override fun onCleared() {
        compositeDisposable.clear()
        searchDisposable.dispose()
    }

    override val state: LiveData<ViewState> get() = stateData

    override val bannerSource: SingleObserverLiveData<Boolean> get() = loading


    override val searchText: MutableLiveData<String> get() = searchQuery


    override val isLastPage: MutableLiveData<Boolean> get() = lastPageReached

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        loadNextPage()
    }

    override fun refresh() {
        compositeDisposable.clear()
        offset = 0
        loading.setValue(true)
        lastPageReached.setValue(false)
        loadNextPage()
    }

    // Loads the next page; offset counts the items already shown
    override fun loadNextPage() {
        // While a first page is loading no further request starts, so repeated scroll triggers
        // cannot issue parallel loads; a search or refresh cancels the pending request first.
        if (stateData.value is ViewState.Loading && compositeDisposable.size() > 0) return
        // Only the first page switches to Loading; later pages keep the current Content so the
        // list stays on screen.
        if (offset == 0) {
            stateData.value = ViewState.Loading
        }

        compositeDisposable.add(
            interactor.loadAccounts(searchQuery.value, offset)
                .subscribeBy({
                    // Failures that are not a ServiceError produce an Error with a null message.
                    val errorMessage = (it as? ServiceError)?.getErrorMessage()
                    stateData.value = ViewState.Error(errorMessage)
                }, { res ->
                    if (res.count == 0) {
                        if (searchQuery.value.isNullOrBlank()) {
                            stateData.value = ViewState.Empty
                        } else {
                            stateData.value = ViewState.NotFound(searchQuery.value ?: "")
                        }
                    } else {
                        // Example: a total of 45 arriving in pages of 20 moves offset to 20, 40,
                        // then 45. Only the third reply equals res.count and marks the last page.
                        offset += res.accounts!!.size
                        stateData.value = ViewState.Content(res, res.count == offset)
                        lastPageReached.value = res.count == offset
                    }
                })
        )
    }
}
