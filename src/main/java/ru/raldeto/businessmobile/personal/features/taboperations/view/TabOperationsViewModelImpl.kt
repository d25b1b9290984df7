/*
 * Loads the paged operation history for the operations tab, turns it into month-headed rows, and
 * publishes screen state, loading status and one-off events. Text in the search field passes
 * through a debounced subject and restarts loading from offset 0 with the new query. loadMore
 * appends later pages through helper consumers that call onPageLoaded and onRequestEnded.
 * requestDisposable marks whether a request is running, and refresh and loadMore do nothing while
 * it does. pageOffset, hasMore, loaded and items are shared by the first-page and later-page
 * paths.
 */
package ru.raldeto.businessmobile.personal.features.taboperations.view

import io.reactivex.rxjava3.subjects.BehaviorSubject
import viewmodel.factory.ViewModelActionRunnable
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleObserverLiveData
import app.message.ServiceError
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import operations.OperationDetails
import operationhistory.OperationHistoryLoader
import operationhistory.OperationHistoryPage
import operationstab.LoadSuccessConsumer
import operations.LoadingStatus
import operationstab.OperationsMapper
import operationstab.TabOperationsViewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import java.util.concurrent.TimeUnit

class TabOperationsViewModelImpl(
    private val operationHistoryInteractor: OperationHistoryLoader,
    mainThreadScheduler: Scheduler
) : TabOperationsViewModel,
    ViewModel(),
    DefaultLifecycleObserver {
    /**
     * Count of operations already loaded; the next page is requested from this offset.
     */
    private var pageOffset: Int = 0
    private var loaded: Boolean = false
    /**
     * Only a full page of 20 allows another loadMore; a shorter page ends paging.
     */
    private var hasMore: Boolean = false
    private var requestDisposable: Disposable? = null

    override val state = MutableLiveData<OperationsState>()
    override val operationEvents = SingleObserverLiveData<OperationsEvent>()

    override val loadingState = MutableLiveData<LoadingStatus>()

    override val searchQuery = ObservableField("")

    private val querySubject: BehaviorSubject<String> = BehaviorSubject.create()
    private var queryDisposable: Disposable? = null
    /**
     * The last debounced query. When it is non-empty, an empty result shows SearchEmptyState
     * instead of EmptyState.
     */
    private var query: String = ""

    init {

        // Changes made within 200 ms of each other cause a single reload with the latest text.
        // Results are moved to the main thread because LiveData.setValue must run there.
        queryDisposable = querySubject.debounce(200L, TimeUnit.MILLISECONDS)
            .observeOn(mainThreadScheduler)
            .subscribe { filter ->
                query = filter
                loadOperations()
            }
    }

    private var items: List<OperationListItem> = listOf()

    private fun publishState() {
        // For example, a search that matches nothing gives SearchEmptyState, while an empty
        // history with no query gives EmptyState.
        state.value = when {
            items.isNotEmpty() -> OperationsState.ContentState(items)
            query != "" -> OperationsState.SearchEmptyState
            else -> OperationsState.EmptyState
        }
    }

    private fun loadOperations() {
        // After the first successful load, a reload keeps the rows on screen and only shows
        // refreshing. Before that, LoadingState replaces the screen.
        if (loaded) {
            loadingState.value = LoadingStatus.Refreshing
        } else {
            state.value = OperationsState.LoadingState
        }
        // Disposing the running request first keeps an older query's result from arriving after a
        // newer one.
        requestDisposable?.dispose()
        requestDisposable = operationHistoryInteractor.loadOperations(0, query)
            .subscribe({ page ->
                loadingState.value = LoadingStatus.None
                val list = page.operations
                // The first page resets paging: 20 operations give offset 20 and hasMore true,
                // while 7 give offset 7 and hasMore false.
                hasMore = list.size == 20
                loaded = true
                pageOffset = list.size
                // Rows are rebuilt from scratch with no previous month, so the first operation of
                // a non-empty page always gets a header.
                items = buildItems(list, null)
                publishState()
            }) { error ->
                loadingState.value = LoadingStatus.None
                // A ServiceError gives type 1 with its message; any other failure gives type 2
                // with no message.
                state.value = if (error is ServiceError) {
                    OperationsState.ErrorState(1, error.errorMessage)
                } else {
                    OperationsState.ErrorState(2, null)
                }
            }
    }

    override fun onOperationClick(operation: OperationDetails) {
        operationEvents.value = OperationsEvent.OperationSelectedEvent(operation)
    }

    override fun onResume(@Suppress("UNUSED_PARAMETER") owner: LifecycleOwner) {
        // Returning to the screen republishes the cached rows instead of reloading them.
        if (loaded) {
            publishState()
        } else {
            loadOperations()
        }
    }

    override fun loadMore() {
        // While a request is still live, no further page is requested, so repeated triggers cannot
        // stack duplicate page loads.
        if (requestDisposable != null && !requestDisposable!!.isDisposed) return

        if (hasMore) {
            loadingState.value = LoadingStatus.LoadingMore
            requestDisposable?.dispose()
            val page = operationHistoryInteractor.loadOperations(pageOffset, query)
            requestDisposable = page.doOnEvent(OperationsMapper(this)).doFinally(ViewModelActionRunnable(5, this))
                .subscribe(LoadSuccessConsumer(this), ErrorConsumer<OperationHistoryPage>(this))
        }
    }

    override fun refresh() {
        if (requestDisposable != null && !requestDisposable!!.isDisposed) return

        loadOperations()
    }

    override fun disposeRequests() {
        requestDisposable?.dispose()
        requestDisposable = null
        // After this, changes to the search field no longer trigger loads.
        queryDisposable?.dispose()
        queryDisposable = null
    }

    /**
     * A further page arrived (LoadSuccessConsumer): its operations go after those shown, with a
     * date header only where the month changes from the last shown operation's.
     */
    fun onPageLoaded(page: OperationHistoryPage) {
        val list = page.operations
        hasMore = list.size == 20
        // For example, an offset of 20 plus a page of 20 gives 40.
        pageOffset += list.size
        // The last operation row, skipping headers, gives the month to continue from. For example,
        // if it falls in the same month as the new page's first operation, no repeated header is
        // added.
        val last = items.lastOrNull { it is OperationListItem.OperationItem } as OperationListItem.OperationItem?
        items = items + buildItems(list, last?.operation?.creationDateTime)
        publishState()
    }

    /** The page request has ended, with a page or an error (OperationsMapper): none is running. */
    fun onRequestEnded() {
        requestDisposable = null
    }

    companion object {
        // Inserts a date header before each operation whose month differs from the previous one.
        fun buildItems(
            operations: List<OperationDetails>,
            last: LocalDateTime?
        ): MutableList<OperationListItem> {
            // Dates are reduced to the first of their month, so headers separate months rather
            // than days; days 2 and 28 of one month share one header.
            var lastDay = last?.let {
                val localDate = it.toLocalDate()
                LocalDate.of(localDate.year, localDate.month, 1)
            }

            return mutableListOf<OperationListItem>().apply {
                operations.forEach {
                    val localDate = it.creationDateTime.toLocalDate()
                    val date = LocalDate.of(localDate.year, localDate.month, 1)

                    // A header is added only where an operation's month differs from the one
                    // before it, so each month gets a single header only when the input is grouped
                    // by month.
                    if (date != lastDay) {
                        add(OperationListItem.DateItem(date))
                        lastDay = date
                    }

                    add(OperationListItem.OperationItem(it))
                }
            }
        }
    }

    init {
        // Every change to the bound search field pushes its text into the debounced subject, with
        // null sent as an empty string.
        searchQuery.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                querySubject.onNext(searchQuery.get() ?: "")
            }
        })
    }
}
