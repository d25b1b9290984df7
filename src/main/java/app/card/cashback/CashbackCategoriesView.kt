/*
 * Contract for the cashback categories screen: LiveData streams for categories, loading, screen
 * state, error messages and close events, plus actions to show one category's info and to save the
 * categories.
 */
package app.card.cashback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.content.ContentItem
import app.livedata.SingleObserverLiveData
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view.ScreenState

interface CashbackCategoriesView {

    fun observeCategories(): MutableLiveData<*>
    fun observeLoading(): LiveData<Boolean>
    fun getState(): LiveData<ScreenState>
    fun getDisposable(): SingleObserverLiveData<CashbackErrorMessage>
    fun getCloseDisposable(): SingleObserverLiveData<Boolean>
    fun showCategoryInfo(it: ContentItem)
    fun saveCategories()
}
