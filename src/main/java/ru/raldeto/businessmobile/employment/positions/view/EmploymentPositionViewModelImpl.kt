/*
 * Loads positions through the repository's loadBanks, filtered by the current search text, and
 * publishes the list and a State through LiveData. A load starts on every onStart and, after a 200
 * ms debounce, on every changed query. Each new load disposes the previous one, so only the newest
 * response updates state. onCleared disposes all subscriptions.
 */
package ru.raldeto.businessmobile.employment.positions.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.pair.StringPair
import app.livedata.updateIfChanged
import app.message.ServiceError
import app.model.KeyNameValue
import bank.repository.BankListRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import ru.raldeto.businessmobile.employment.positions.view.EmploymentPositionViewModel.State
import java.util.concurrent.TimeUnit

internal class EmploymentPositionViewModelImpl(
    private val interactor: BankListRepository,
    override val args: StringPair,
    mainThreadScheduler: Scheduler
) : ViewModel(),
    DefaultLifecycleObserver,
    EmploymentPositionViewModel {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Held apart from the composite so the next load can cancel just this request.
     */
    private var loadDisposable: Disposable? = null

    private val stateData = MutableLiveData<State>()

    private val positionsData = MutableLiveData<List<KeyNameValue>>()

    override val state: LiveData<State> get() = stateData

    override val positions: MutableLiveData<List<KeyNameValue>> get() = positionsData

    override val searchText = MutableLiveData<String>()

    private val searchSubject = PublishSubject.create<String>()

    private var searchDisposable: Disposable? = null

    init {
        // A null args.second becomes "", so searchText holds a value before the first load reads
        // it.
        searchText.value = args.second.orEmpty()
        // Typing "a", "ab" and "abc" within 200 ms triggers a single load after the last
        // keystroke; the load reads searchText.value rather than the emitted string.
        searchDisposable = searchSubject
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(mainThreadScheduler)
            .subscribe {
                loadPositions()
            }
    }

    override fun onStart(owner: LifecycleOwner) {
        loadPositions()
    }

    override fun onCleared() {
        compositeDisposable.clear()

        searchDisposable?.dispose()

        searchDisposable = null
    }

    private fun loadPositions() {
        // Cancelling first prevents a slower, older response from overwriting the result of a
        // newer query.
        loadDisposable?.dispose()

        stateData.value = State.Loading

        val searchTextValue = searchText.value

        interactor.loadBanks(searchTextValue!!).subscribeBy(
            onError = {
                stateData.value = State.Error((it as? ServiceError)?.errorMessage)
            },
            onSuccess = {
                positionsData.value = it
                if (it.isEmpty() && !searchText.value.isNullOrEmpty()) {
                    stateData.value = State.NotFound
                } else {
                    stateData.value = State.Content
                }
            }
        ).addTo(compositeDisposable).let {
            loadDisposable = it
        }
    }

    override fun onSearchChanged(query: String?) {
        // Only a query that differs from the current text reaches the debounced subject; null is
        // sent as "".
        if (searchText.updateIfChanged(query)) {
            searchSubject.onNext(query.orEmpty())
        }
    }
}
