/*
 * Starts both server loads as soon as the view model is built. The partner cashback result is
 * turned into an Availability, the categories go straight to their LiveData, and either may arrive
 * first. Picks are not loaded; isSelected and toggleCategory read and flip ids in the shared
 * selection store.
 */
package app.cashback.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cashback.availability.Availability
import app.cashback.availability.AvailabilityChecker
import app.cashback.data.CashbackCategoriesRepository
import app.cashback.data.CashbackRepository
import app.cashback.data.CashbackSelectionStore
import app.cashback3.CashbackApi
import app.torsafen.ioMainSingle
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Loads, once it is made, whether partner cashback can be shown and the categories to pick from;
 * the picks live in the selection store. A failed load shows cashback as unavailable and no categories.
 */
class CashbackViewModelImpl(
    private val repository: CashbackRepository,
    private val availabilityChecker: AvailabilityChecker,
    private val categoriesRepository: CashbackCategoriesRepository,
    private val selectionStore: CashbackSelectionStore
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val availability = MutableLiveData<Availability>()

    val categories = MutableLiveData<List<CashbackApi.ShopItem>>()

    init {
        // The callbacks set value directly, which LiveData allows only on the main thread, so they
        // rely on ioMainSingle delivering results there.
        disposables += repository.fetchTopshopCashback().ioMainSingle().subscribeBy(
            onError = { availability.value = Availability.Unavailable },
            onSuccess = { availability.value = availabilityChecker.check(it) }
        )
        disposables += categoriesRepository.fetchCategories().ioMainSingle().subscribeBy(
            onError = { categories.value = emptyList() },
            onSuccess = { categories.value = it }
        )
    }

    /**
     * Selection goes by id, so two categories with the same id share one pick.
     */
    fun isSelected(category: CashbackApi.ShopItem): Boolean = selectionStore.isSelected(category.id)

    fun toggleCategory(category: CashbackApi.ShopItem) = selectionStore.toggle(category.id)

    override fun onCleared() {
        // Disposing both subscriptions means a reply that arrives after the screen is gone writes
        // to neither LiveData.
        disposables.clear()
    }
}
