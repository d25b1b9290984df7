/*
 * Loads either cities or payment operators for one category into a list screen, and pages in more
 * operators on request. Search text passes through a debounced subject whose switchMap reloads the
 * list. City clicks and retries call the same reload directly. Each outcome becomes a
 * ReloadResult, which onReloadResult turns into a fresh item list plus a ViewState. onBack appends
 * further pages, gated by loadDisposable and by hasMore, which each reload result resets, and all
 * subscriptions end in onCleared.
 */
package ru.raldeto.businessmobile.paymenta3.impl.list.view

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver as m_2
import app.feature.PaymentListInteractor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.livedata.SingleObserverLiveData
import app.message.ServiceError
import app.models2.IdNameTag as AThreeCity
import app.models2.IdNameTagNote as AThreeOperator
import paymentlist.PaymentListView
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import model.session.CategoryRef
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

internal class ARendaToListViewModelImpl(
    private val args: CategoryRef,
    private val interactor: PaymentListInteractor,
    mainThreadScheduler: Scheduler,
) : ViewModel(),
    PaymentListView,
    m_2 {

    override val state: MutableLiveData<ViewState> = MutableLiveData(ViewState.LoadingState)
    override val items = MutableLiveData<ObservableList<ListItem>>(ObservableArrayList())
    override val events = SingleObserverLiveData<PaymentEvent>()

    // Состояние загрузки. С помощью этого поля мы будем определять,
    // когда мы сейчас загружаем операторов, а когда уже городов
    private var loadStage: Int = STAGE_LOAD_CITIES
    /**
     * Paging request started by onBack; while it is set and undisposed, no second page starts.
     * doFinally clears it, and it stays outside disposables so that a new search can cancel it
     * alone.
     */
    @JvmField internal var loadDisposable: Disposable? = null
    /**
     * True only after an operators reload returned exactly PAGE_SIZE items.
     */
    private var hasMore = false
    private var selectedCity: AThreeCity? = null
    /**
     * The default empty query makes the pipeline run a first load about 200 ms after construction.
     */
    private val searchSubject = BehaviorSubject.createDefault("")
    // Сюда складываем Disposable (подписки), чтобы в onCleared
    //      отписаться от всех подписок разом.
    private val disposables = CompositeDisposable()

    init {

        // Example: typing a then ab within 200 ms reloads once, for ab; switchMap drops an
        // unfinished request when a newer query arrives.
        val searchDisposable = searchSubject
            .distinctUntilChanged()
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(mainThreadScheduler)
            .switchMap {
                state.value = ViewState.LoadingState
                // A page requested for the old results would append to the list that this reload
                // replaces, so it is cancelled first.
                loadDisposable?.dispose()
                loadDisposable = null
                // The error is mapped inside switchMap, so a failed search ends only that request
                // and later queries still reach the subscriber.
                reload(query = it).toObservable().onErrorReturn(ErrorMapper)
            }.subscribe { result -> onReloadResult(result) }
        disposables.add(searchDisposable)
    }

    override val count
        get() = loadStage

    override fun onRetry() {
        // reload() gets an empty query here, so a retry ignores the current search text.
        val disposable = reload().toObservable()
            .onErrorReturn(SearchErrorToResultMapper)
            .subscribe { result -> onReloadResult(result) }

        disposables.add(disposable)
        // Written after reload has already set the stage, so count reads cities right after a
        // retry whichever branch reload took.
        loadStage = STAGE_LOAD_CITIES
    }

    override fun onSearchQuery(search: String) {
        searchSubject.onNext(search)
    }

    override fun onClickCity(city: AThreeCity) {
        selectedCity = city
        // With a city set, reload always takes the operators branch from offset 0.
        val disposable = reload().toObservable()
            .onErrorReturn(ErrorToResultMapper)
            .subscribe { result -> onReloadResult(result) }
        disposables.add(disposable)
    }

    override fun onClickOperator(operator: AThreeOperator) {
        events.value = PaymentEvent.OperatorSelected(operator)
        selectedCity = null
    }

    /**
     * Loads the next operators page; it does nothing once hasMore is false or while a page is
     * still loading.
     */
    override fun onBack() {
        if(!hasMore) return
        val disposable = loadDisposable
        if (disposable != null && !disposable.isDisposed) return

        // After a first page of 100 operators, this requests from offset 100.
        val offset = items.value?.size ?: 0
        loadDisposable = interactor
            .loadOperators(
                templateCode = args.category,
                city = selectedCity,
                query = searchSubject.value.orEmpty(),
                offset = offset
            )
            .doFinally { loadDisposable = null }
            .subscribe(
            { operators ->
                items.value?.remove(ListItem.LoadingItem)
                items.value?.addAll(operators.map { ListItem.OperatorItem(it) })
                // Only an empty page ends paging; a short page leaves hasMore true, so a later
                // onBack still requests once more.
                if (operators.isEmpty()) hasMore = false
            }
        ) { error ->
            items.value?.remove(ListItem.LoadingItem)
            // A failed page keeps the current list and state; message is null unless the error is
            // a ServiceError.
            events.value = PaymentEvent.ErrorShown((error as? ServiceError)?.errorMessage)
        }
        // The placeholder goes last, after the request starts; both callbacks remove it.
        items.value?.add(ListItem.LoadingItem)
    }

    override fun onCleared() {
        loadDisposable?.dispose()
        disposables.dispose()
    }

    private fun reload(query: String = ""): Single<ReloadResult> {
        // Cities are loaded only for a flagged category with no query and no city chosen.
        return if (query.isEmpty() && selectedCity == null && args.category.flagged) {
            interactor.loadCities(args.category)
                .map(CitiesMapper)
        } else {
            // loadStage is set when the Single is built, before and regardless of its result.
            interactor.loadOperators(args.category, selectedCity, query, 0)
                .map(OperatorsMapper)
                .also { loadStage = STAGE_LOAD_OPERATORS }
        }
    }

    private fun onReloadResult(result: ReloadResult) {
        when (result) {
            is ReloadResult.LoadFailed -> {
                hasMore = false
                items.value = ObservableArrayList()

                val error = result.error
                val message = (error as? ServiceError)?.errorMessage
                state.value = ViewState.ErrorState(message)
            }
            is ReloadResult.CitiesLoaded -> {
                hasMore = false
                items.value = ObservableArrayList<ListItem>().apply {
                    addAll(result.cities.map(ListItem::CityItem))
                }
                // Если города пустые, то именно поэтому
                // мы можем показать EmptyState
                state.value =
                    if (result.cities.isEmpty()) ViewState.EmptyState
                    else ViewState.ContentState
            }
            is ReloadResult.OperatorsLoaded -> {
                // Exactly 100 enables paging; 99 does not.
                hasMore = result.operators.size == PAGE_SIZE
                items.value = ObservableArrayList<ListItem>().apply {
                    addAll(result.operators.map(ListItem::OperatorItem))
                }
                state.value =
                    if (result.operators.isEmpty()) ViewState.EmptyState
                    else ViewState.ContentState
            }
        }
    }

    /**
     * Errors become values through onErrorReturn, so a failed load arrives at onReloadResult
     * instead of ending a subscription.
     */
    sealed class ReloadResult {
        class CitiesLoaded(val cities: List<AThreeCity>) : ReloadResult()
        class OperatorsLoaded(val operators: List<AThreeOperator>) : ReloadResult()
        class LoadFailed(val error: Throwable) : ReloadResult()
    }

    object ErrorToResultMapper : Function<Throwable, ReloadResult> {
        override fun apply(t: Throwable): ReloadResult = ReloadResult.LoadFailed(t)
    }

    object SearchErrorToResultMapper : Function<Throwable, ReloadResult> {
        override fun apply(t: Throwable): ReloadResult = ReloadResult.LoadFailed(t)
    }

    private companion object {
        private const val STAGE_LOAD_CITIES = 1
        private const val STAGE_LOAD_OPERATORS = 2
        // Полная страница операторов означает, что могут быть ещё
        private const val PAGE_SIZE = 100
    }
}
