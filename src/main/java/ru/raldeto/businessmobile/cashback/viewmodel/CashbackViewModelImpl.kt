/*
 * Backs the cashback screen with data from CashbackRepository. loadData binds the header data
 * (ShopName plus the Shop list) to dataResult and the list rows to shopsResult through
 * LoadStateBinder. Three MediatorLiveData then derive the categories, listItems and state from
 * those two sources. Search, category selection and back all reset or change the filter
 * (searchQuery plus the selected flags) and then call loadData. onStart triggers the first load,
 * and onCleared disposes loads still in progress.
 */
package ru.raldeto.businessmobile.cashback.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cashback2.CashbackOffer
import app.cashback2.CashbackRepository
import app.cashback2.Shop
import app.cashback2.ShopName
import app.message.ServiceError
import io.reactivex.rxjava3.core.Single
import app.livedata.LoadState
import app.livedata.LoadStateBinder
import app.livedata.SingleLiveEvent
import app.livedata.toLoadState
import app.livedata.updateIfChanged
import ru.raldeto.businessmobile.cashback.viewmodel.CashbackViewModel.CategoryItem
import ru.raldeto.businessmobile.cashback.viewmodel.CashbackViewModel.ListItem
import ru.raldeto.businessmobile.cashback.viewmodel.CashbackViewModel.ViewEvent
import ru.raldeto.businessmobile.cashback.viewmodel.CashbackViewModel.ViewState

class CashbackViewModelImpl(
    private val interactor: CashbackRepository
) : ViewModel(), CashbackViewModel, DefaultLifecycleObserver {

    private val eventsLiveData = SingleLiveEvent<ViewEvent>()
    override val events: LiveData<ViewEvent>
        get() = eventsLiveData
    override val searchQuery: MutableLiveData<String> = MutableLiveData<String>()

    class CashbackData(val info: ShopName, val categories: List<Shop>)

    private val dataResult: MutableLiveData<LoadState<CashbackData>> = MutableLiveData()
    private val shopsResult: MutableLiveData<LoadState<List<ListItem>>> = MutableLiveData()

    override val categories: MediatorLiveData<List<CategoryItem>> = MediatorLiveData<List<CategoryItem>>().apply {
        // Categories are built only from a Success. With zero or one Shop the result is an empty
        // list, so no chips appear. For example, three shops yield four items, and the trailing
        // null item starts selected.
        val toCategories = { result: LoadState<CashbackData> ->
            (result as? LoadState.Success<CashbackData>)?.value?.categories?.let { list ->
                if (list.size <= 1) {
                    emptyList<CategoryItem>()
                } else {
                    // the item without a category means "no filter" and starts selected
                    list.map { CategoryItem(it, false) } + listOf(CategoryItem(null, true))
                }
            }
        }
        addSource(dataResult) { result -> result?.let(toCategories)?.let { value = it } }
        dataResult.value?.let(toCategories)?.let { value = it }
    }

    override val listItems: MediatorLiveData<List<ListItem>> = MediatorLiveData<List<ListItem>>().apply {
        // Non-Success results are ignored, so the previous rows stay visible while a new list
        // loads or after it fails.
        addSource(shopsResult) { result ->
            (result as? LoadState.Success<List<ListItem>>)?.value?.let { value = it }
        }
        (shopsResult.value as? LoadState.Success<List<ListItem>>)?.value?.let { value = it }
    }

    override val state: LiveData<ViewState> = MediatorLiveData<ViewState>().apply {
        // Order matters here. Both sources succeeding gives ReadyState, and a header load in
        // progress outranks a list load. A list-only load gives InitialState, and header failures
        // are reported before list failures. For example, header Success with list
        // LoadingSubscription gives InitialState, and any case that matches nothing leaves the
        // state null.
        val merge = { data: LoadState<CashbackData>?, shops: LoadState<List<ListItem>>? ->
            when {
                data is LoadState.Success && shops is LoadState.Success -> ViewState.ReadyState
                data is LoadState.LoadingSubscription -> ViewState.LoadingState
                shops is LoadState.LoadingSubscription -> ViewState.InitialState
                data is LoadState.Failure -> ViewState.ErrorState((data.error as? ServiceError)?.errorMessage)
                shops is LoadState.Failure -> ViewState.ErrorState((shops.error as? ServiceError)?.errorMessage)
                else -> null
            }
        }
        addSource(dataResult) { data -> value = merge(data, shopsResult.value) }
        addSource(shopsResult) { shops -> value = merge(dataResult.value, shops) }
        // Both sources are still empty here, so state starts as null, which onStart relies on.
        value = merge(dataResult.value, shopsResult.value)
    }

    /**
     * Only a source whose current value is LoadingSubscription is disposed, so finished results
     * are left alone.
     */
    override fun onCleared() {
        (dataResult.value as? LoadState.LoadingSubscription)?.dispose()
        (shopsResult.value as? LoadState.LoadingSubscription)?.dispose()
    }

    /**
     * Returns null when the "no filter" item is selected, when nothing is selected, or when there
     * are no category items. Callers treat null as no category filter.
     */
    private fun findSelectedCategory(): Shop? {
        return categories.value?.find { it.selected.value == true }?.category
    }

    /**
     * Does nothing until the header data has loaded. An explicit category takes precedence over
     * the current selection.
     */
    override fun openShop(shop: CashbackOffer, category: Shop?) {
        (dataResult.value as? LoadState.Success<CashbackData>)?.value?.let {
            eventsLiveData.value = ViewEvent.OpenShopEvent(it.info, shop, category ?: findSelectedCategory())
        }
    }

    private fun isDefaultFilter() =
        searchQuery.value.isNullOrBlank() && findSelectedCategory() == null

    /**
     * Marks only the item whose category equals the argument as selected. Passing null selects the
     * "no filter" item.
     */
    private fun updateSelection(category: Shop?) {
        categories.value?.forEach {
            it.selected.updateIfChanged(it.category == category)
        }
    }

    override fun search(search: String) {
        this.searchQuery.value = search
        loadData()
    }

    private fun loadData() {
        // The header data is requested only when it is absent, failed or Idle. A load in progress
        // or a loaded result is kept across filter changes.
        if (dataResult.value.let { it == null || it is LoadState.Failure || it is LoadState.Idle }) {
            LoadStateBinder.bind(
                Single.zip(
                    interactor.shopName.toLoadState(),
                    interactor.shops.toLoadState()
                ) { info, shops ->
                    CashbackData(info.getOrThrow(), shops.getOrThrow())
                },
                dataResult
            )
        }

        // The list is rebound on every call. With no query and no category it shows snapshot
        // sections. Otherwise it shows flat offer rows filtered by the current query and category.
        if (isDefaultFilter()) {
            LoadStateBinder.bind(
                interactor.cashbackSnapshot.map<List<ListItem>> {
                    it.map { ListItem.SectionItem(it) }
                },
                shopsResult
            )
        } else {
            LoadStateBinder.bind(
                interactor.getOffers(searchQuery.value, findSelectedCategory()).map<List<ListItem>> {
                    it.map { ListItem.ShopItem(it) }
                },
                shopsResult
            )
        }
    }

    /**
     * Skips loading once state holds a value, so a restarted screen keeps its data instead of
     * reloading.
     */
    override fun onStart(owner: LifecycleOwner) {
        if (state.value != null) {
            return
        }
        loadData()
    }

    /**
     * The first back press clears the query and category and reloads the list, returning true.
     * Once the filter is already default it returns false, leaving navigation to the caller.
     */
    override fun handleBack(): Boolean {
        if (isDefaultFilter()) {
            return false
        }
        searchQuery.value = null
        updateSelection(null)
        loadData()
        return true
    }

    override fun selectCategory(category: CategoryItem) {
        // The selection must be updated before loadData, because loadData reads the selected
        // category to choose the query.
        updateSelection(category.category)
        loadData()
    }
}
