/*
 * Declares the contract between the cashback screen and its view model. The screen observes the
 * search text, the category items, the list rows, the screen state and one-off events. It reports
 * user actions through handleBack, search, selectCategory and openShop. The nested classes are the
 * values those observables carry.
 */
package ru.raldeto.businessmobile.cashback.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.cashback2.CashbackOffer
import app.cashback2.Shop
import app.cashback2.ShopName
import app.cashback2.ShopOffers

interface CashbackViewModel {
    val searchQuery: MutableLiveData<String>

    val categories: MediatorLiveData<List<CategoryItem>>
    val listItems: MediatorLiveData<List<ListItem>>
    val state: LiveData<ViewState>

    val events: LiveData<ViewEvent>

    /**
     * @return true if event was consumed
     */
    fun handleBack(): Boolean

    fun search(search: String)

    fun selectCategory(category: CategoryItem)

    fun openShop(shop: CashbackOffer, category: Shop?)

    /**
     * A null category stands for the "no filter" item.
     */
    class CategoryItem(
        val category: Shop?,
        isSelected: Boolean
    ) {
        // Each item holds its own observable flag, so a selection change updates the flag in place
        // and no new category list is built.
        val selected: MutableLiveData<Boolean> = MutableLiveData(isSelected)
    }

    sealed class ViewState {
        object InitialState : ViewState()
        object LoadingState : ViewState()
        object ReadyState : ViewState()
        class ErrorState(val message: String?) : ViewState() {
            val type: Int = 1
        }
    }

    sealed class ViewEvent {
        class OpenShopEvent(
            val info: ShopName,
            val shop: CashbackOffer,
            val category: Shop?
        ) : ViewEvent()
    }

    sealed class ListItem {
        class ShopItem(val shop: CashbackOffer) : ListItem()
        class SectionItem(val section: ShopOffers) : ListItem()
    }
}
