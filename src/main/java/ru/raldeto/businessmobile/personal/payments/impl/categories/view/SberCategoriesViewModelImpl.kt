/*
 * Runs one level of a three-level drill-down: categories, then customers in a category, then a
 * customer's products, as chosen by the args it was built with. Each level loads pages through its
 * own loader, and all three share offset, hasMore and stateLive. The first load starts in
 * onCreate, search text arrives through a debounced subject, and reload appends the next page.
 * Clicks become navigation or product actions, and onCleared cancels every subscription.
 */
package ru.raldeto.businessmobile.personal.payments.impl.categories.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.choice.Choice
import app.livedata.SingleLiveEvent
import app.livedata.updateIfChanged
import app.message.ServiceError
import ru.raldeto.businessmobile.personal.payments.api.categories.ProductDetails
import ru.raldeto.businessmobile.personal.payments.api.categories.SberCategoriesArgs
import app.sber.SberCategoriesApi
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class SberCategoriesViewModelImpl(
    private val args: SberCategoriesArgs,
    private val interactor: SberCategoriesApi,
    mainThreadScheduler: io.reactivex.rxjava3.core.Scheduler
) : ViewModel(), DefaultLifecycleObserver, CategoriesViewModel {

    /**
     * Current screen state. Loaders also read it to get the items already shown before they append
     * a page.
     */
    private val stateLive = MutableLiveData<CategoriesViewModel.ViewState>()
    private val actionsLive = SingleLiveEvent<CategoriesViewModel.ViewAction>()
    /**
     * Last search text accepted. The customers loader reads it here, not from the value the
     * subject emits.
     */
    private val searchQuery = MutableLiveData<String>()
    /**
     * Latest load started by a search or by reload. It is disposed before a new one takes its
     * place.
     */
    private var loadDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Item count fetched so far, sent as the start of the next page. A first-page load resets it.
     */
    private var offset = 0
    /**
     * Set by each successful page. While it is false, reload fetches nothing.
     */
    private var hasMore = false
    private val argsData = MutableLiveData(args)

    /**
     * True only for the customers level, the one level whose loader sends search text.
     */
    override val isCustomersScreen: Boolean
        get() = args is SberCategoriesArgs.CustomersScreen

    private val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Emits each accepted search string. Strings that follow each other within 200 ms collapse
     * into the last one before any load.
     */
    private val searchSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
    private var searchDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    override val argsLive: MutableLiveData<SberCategoriesArgs>
        get() = argsData

    override val state: LiveData<CategoriesViewModel.ViewState>
        get() = stateLive

    override val actions: SingleLiveEvent<CategoriesViewModel.ViewAction>
        get() = actionsLive

    init {
        searchDisposable = searchSubject
            .debounce(200L, TimeUnit.MILLISECONDS)
            .observeOn(mainThreadScheduler)
            .subscribe { query ->
                loadDisposable?.dispose()
                // Each search cancels the running load and restarts paging at offset 0. The root
                // and products levels reload but do not use the text.
                loadDisposable = when (args) {
                    is SberCategoriesArgs.RootScreen -> loadCategories(false)
                    is SberCategoriesArgs.CustomersScreen -> loadCustomers(searchQuery.value, args.categoryId, false)
                    is SberCategoriesArgs.ProductsScreen -> loadProducts(args.customerId, false)
                }
            }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Loads only while no state exists, so a recreated observer keeps the list already loaded.
        // This load is tracked in disposables, not in loadDisposable.
        if (stateLive.value == null) {
            when (args) {
                is SberCategoriesArgs.RootScreen -> loadCategories(false)
                is SberCategoriesArgs.CustomersScreen -> loadCustomers(null, args.categoryId, false)
                is SberCategoriesArgs.ProductsScreen -> loadProducts(args.customerId, false)
            }
        }
    }

    override fun onSearchChanged(searchString: String) {
        // Unchanged text goes no further, so repeating a query triggers no fetch.
        if (searchQuery.updateIfChanged(searchString)) {
            searchSubject.onNext(searchString)
        }
    }

    override fun reload() {
        // A paging request still in flight blocks a second one, so the same offset is not fetched
        // twice. Paging loads and search loads are stored in loadDisposable.
        if (loadDisposable?.isDisposed == false) return
        // False after a short or empty page, so reload is ignored.
        if (hasMore) {
            loadDisposable?.dispose()
            loadDisposable = when (args) {
                is SberCategoriesArgs.RootScreen -> loadCategories(true)
                is SberCategoriesArgs.CustomersScreen -> loadCustomers(searchQuery.value, args.categoryId, true)
                is SberCategoriesArgs.ProductsScreen -> loadProducts(args.customerId, true)
            }
        }
    }

    override fun onItemClick(item: Choice.Item) {
        // Each level opens the next one using the clicked item's id and name. Product details
        // carry only id and name; the remaining fields stay null.
        actionsLive.setValue(when (args) {
            is SberCategoriesArgs.RootScreen ->
                CategoriesViewModel.ViewAction.NavigateAction(
                    SberCategoriesArgs.CustomersScreen(item.id, item.name))
            is SberCategoriesArgs.CustomersScreen ->
                CategoriesViewModel.ViewAction.NavigateAction(
                    SberCategoriesArgs.ProductsScreen(item.id, item.name))
            is SberCategoriesArgs.ProductsScreen ->
                CategoriesViewModel.ViewAction.OpenProductAction(
                    ProductDetails(item.id, item.name, null, null, null, null))
        })
    }

    /**
     * The composite cancels every load. The search subscription is not in it and is disposed on
     * its own.
     */
    override fun onCleared() {
        disposables.dispose()
        loadDisposable?.dispose()
        loadDisposable = null
        searchDisposable?.dispose()
        searchDisposable = null
    }

    private fun loadCategories(isLoadMore: Boolean): io.reactivex.rxjava3.disposables.Disposable {
        // Items shown when the request is built. A load-more result is appended to these, or to an
        // empty list if nothing is loaded.
        val prevItems = (stateLive.value as? CategoriesViewModel.ViewState.LoadedState)?.listItemModels
        // The BiConsumer runs on success or error, before the subscribeBy handlers. A failure on
        // any page replaces the list with ErrorState, whose message is the ServiceError text or
        // null for other errors.
        val disposable = io.reactivex.rxjava3.internal.operators.single.SingleDoOnEvent(
                interactor.getCategories(if (isLoadMore) offset else 0)
                    .doOnSubscribe {
                        // A first page replaces the screen with LoadingState. A later page keeps
                        // the list shown and sets the loading flag instead.
                        if (isLoadMore) {
                            loading.setValue(true)
                            actionsLive.setValue(CategoriesViewModel.ViewAction.CloseAction)
                        } else {
                            stateLive.setValue(CategoriesViewModel.ViewState.LoadingState)
                        }
                    },
                io.reactivex.rxjava3.functions.BiConsumer { _: Any?, _: Throwable? ->
                    if (isLoadMore) {
                        // Cleared on success and on error alike.
                        loading.setValue(false)
                    }
                }
            ).subscribeBy(
            { error ->
                stateLive.setValue(
                    CategoriesViewModel.ViewState.ErrorState((error as? ServiceError)?.errorMessage))
            },
            { newItems ->
                if (newItems.isEmpty() && !isLoadMore) {
                    // Only an empty first page shows EmptyState. An empty later page takes the
                    // else branch, which clears hasMore and keeps offset and the list unchanged.
                    stateLive.setValue(CategoriesViewModel.ViewState.EmptyState)
                } else {
                    // a full page of 200 items means more may follow
                    hasMore = newItems.size >= 200
                    // Example: a first page of 200 sets offset to 200 and hasMore to true. A next
                    // page of 50 makes offset 250 and hasMore false. The new page is placed after
                    // the earlier items.
                    stateLive.setValue(if (isLoadMore) {
                        offset += newItems.size
                        CategoriesViewModel.ViewState.LoadedState(prevItems.orEmpty() + newItems)
                    } else {
                        // A first page or search result drops earlier items, so later pages count
                        // from its size.
                        offset = newItems.size
                        CategoriesViewModel.ViewState.LoadedState(newItems)
                    })
                }
            }
        )
        disposables.add(disposable)
        return disposable
    }

    /**
     * Same flow as loadCategories, but the request also carries the search query (null on the
     * first load) and the category id from the args.
     */
    private fun loadCustomers(query: String?, categoryId: String, isLoadMore: Boolean): io.reactivex.rxjava3.disposables.Disposable {
        val prevItems = (stateLive.value as? CategoriesViewModel.ViewState.LoadedState)?.listItemModels
        val disposable = io.reactivex.rxjava3.internal.operators.single.SingleDoOnEvent(
                interactor.getSubCategories(if (isLoadMore) offset else 0, query, categoryId)
                    .doOnSubscribe {
                        if (isLoadMore) {
                            loading.setValue(true)
                            actionsLive.setValue(CategoriesViewModel.ViewAction.CloseAction)
                        } else {
                            stateLive.setValue(CategoriesViewModel.ViewState.LoadingState)
                        }
                    },
                io.reactivex.rxjava3.functions.BiConsumer { _: Any?, _: Throwable? ->
                    if (isLoadMore) {
                        loading.setValue(false)
                    }
                }
            ).subscribeBy(
            { error ->
                stateLive.setValue(
                    CategoriesViewModel.ViewState.ErrorState((error as? ServiceError)?.errorMessage))
            },
            { newItems ->
                if (newItems.isEmpty() && !isLoadMore) {
                    stateLive.setValue(CategoriesViewModel.ViewState.EmptyState)
                } else {
                    // Example: pages of 200, 200 and 3 give offsets of 200, 400 and 403, and
                    // hasMore ends false.
                    hasMore = newItems.size >= 200
                    stateLive.setValue(if (isLoadMore) {
                        offset += newItems.size
                        CategoriesViewModel.ViewState.LoadedState(prevItems.orEmpty() + newItems)
                    } else {
                        offset = newItems.size
                        CategoriesViewModel.ViewState.LoadedState(newItems)
                    })
                }
            }
        )
        disposables.add(disposable)
        return disposable
    }

    /**
     * Same flow again, keyed by the customer id from the args, and without search text.
     */
    private fun loadProducts(customerId: String, isLoadMore: Boolean): io.reactivex.rxjava3.disposables.Disposable {
        val prevItems = (stateLive.value as? CategoriesViewModel.ViewState.LoadedState)?.listItemModels
        val disposable = io.reactivex.rxjava3.internal.operators.single.SingleDoOnEvent(
                interactor.getCustomerCategories(if (isLoadMore) offset else 0, customerId)
                    .doOnSubscribe {
                        if (isLoadMore) {
                            loading.setValue(true)
                            actionsLive.setValue(CategoriesViewModel.ViewAction.CloseAction)
                        } else {
                            stateLive.setValue(CategoriesViewModel.ViewState.LoadingState)
                        }
                    },
                io.reactivex.rxjava3.functions.BiConsumer { _: Any?, _: Throwable? ->
                    if (isLoadMore) {
                        loading.setValue(false)
                    }
                }
            ).subscribeBy(
            { error ->
                stateLive.setValue(
                    CategoriesViewModel.ViewState.ErrorState((error as? ServiceError)?.errorMessage))
            },
            { newItems ->
                if (newItems.isEmpty() && !isLoadMore) {
                    stateLive.setValue(CategoriesViewModel.ViewState.EmptyState)
                } else {
                    hasMore = newItems.size >= 200
                    stateLive.setValue(if (isLoadMore) {
                        offset += newItems.size
                        CategoriesViewModel.ViewState.LoadedState(prevItems.orEmpty() + newItems)
                    } else {
                        offset = newItems.size
                        CategoriesViewModel.ViewState.LoadedState(newItems)
                    })
                }
            }
        )
        disposables.add(disposable)
        return disposable
    }
}
