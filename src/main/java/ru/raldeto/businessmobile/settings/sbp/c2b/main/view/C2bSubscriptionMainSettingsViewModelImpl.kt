package ru.raldeto.businessmobile.settings.sbp.c2b.main.view

import aj0.C2bSubscriptionMainInteractor
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ui.c2b.SubscriptionMainViewModel
import app.disposable.CompositeDisposable
import app.disposable.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import app.torsafen.ioMainObservable
import app.livedata.SingleObserverLiveData
import app.message.ServiceError
import java.util.concurrent.TimeUnit

class C2bSubscriptionMainSettingsViewModelImpl(
    private val interactor: C2bSubscriptionMainInteractor
) : ViewModel(), SubscriptionMainViewModel, DefaultLifecycleObserver {

    private val compositeDisposable = CompositeDisposable()

    private val state = MutableLiveData<ViewState>()
    private var offset = 0

    private val loading = SingleObserverLiveData<Boolean>()

    private val searchQuery = MutableLiveData<String>()
    private val noResults = MutableLiveData<Boolean>(false)

    private val searchSubject = PublishSubject.create<String>()

    private val searchDisposable: Disposable

    /**
     * Each new search query waits 600 ms of quiet before the list restarts from offset 0, so
     * typing does not start a request per keystroke.
     */
    init {
        val subject = searchSubject.debounce(600, TimeUnit.MILLISECONDS)
        searchDisposable = subject.ioMainObservable()
            .subscribe {
                loading.setValue(true)
                offset = 0
                noResults.setValue(false)
                onClose()
            }
        // A null query is sent as an empty string, because the subject cannot carry null; this
        // observer is never removed.
        searchQuery.observeForever { searchSubject.onNext(it ?: "") }
    }

    /**
     * Both the page requests and the debounced search subscription end here, so no callback writes
     * LiveData after the view model is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        searchDisposable.dispose()
    }

    override fun getState(): LiveData<ViewState> = state

    override fun getBannerSource(): SingleObserverLiveData<Boolean> = loading


    override fun getTitle(): MutableLiveData<String> {
        return searchQuery
    }


    override fun getMessages(): MutableLiveData<Boolean> {
        return noResults
    }

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        onClose()
    }

    override fun refresh() {
        offset = 0
        loading.setValue(true)
        noResults.setValue(false)
        onClose()
    }

    // Loads the next page; offset counts the items already shown
    override fun onClose() {
        // While a first page is loading no further request starts, so repeated scroll or search
        // triggers cannot issue parallel loads.
        if (state.value is ViewState.Loading) return
        // Only the first page shows the full loading state; later pages keep the current content
        // on screen.
        if (offset == 0) {
            state.value = ViewState.Loading
        }

        compositeDisposable.add(
            interactor.loadAccounts(searchQuery.value, offset)
                .subscribeBy({
                    val errorMessage = (it as? ServiceError)?.getErrorMessage()
                    state.value = ViewState.Error(errorMessage)
                }, { res ->
                    if (res.count == 0) {
                        if (searchQuery.value.isNullOrBlank()) {
                            state.value = ViewState.Empty
                        } else {
                            state.value = ViewState.NotFound(searchQuery.value ?: "")
                        }
                    } else {
                        // The offset grows by the page size, e.g. a total of 45 with pages of 20
                        // gives offsets 20, 40, 45, and the last page is the one where offset
                        // equals the total.
                        offset += res.accounts.size
                        state.value = ViewState.Content(res, res.count == offset)
                        noResults.value = res.count == offset
                    }
                })
        )
    }
}
