/*
 * Sets the terms between the categories screen and its view model. The view reads list state and
 * one-shot actions, and sends back search text, reload requests and item clicks.
 */
package ru.raldeto.businessmobile.personal.payments.impl.categories.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.choice.Choice
import app.livedata.SingleLiveEvent
import ru.raldeto.businessmobile.personal.payments.api.categories.ProductDetails
import ru.raldeto.businessmobile.personal.payments.api.categories.SberCategoriesArgs

interface CategoriesViewModel {
    val actions: SingleLiveEvent<ViewAction>
    val state: LiveData<ViewState>
    val argsLive: MutableLiveData<SberCategoriesArgs>
    val isCustomersScreen: Boolean

    fun onSearchChanged(searchString: String)
    fun reload()
    fun onItemClick(item: Choice.Item)

    /**
     * A screen shows one of these at a time. ErrorState's message may be null, and LoadedState
     * holds the whole list built so far.
     */
    sealed class ViewState {
        object LoadingState : ViewState()
        class ErrorState(val message: String?) : ViewState()
        object EmptyState : ViewState()
        class LoadedState(val listItemModels: List<Choice>) : ViewState()
    }

    sealed class ViewAction {
        object CloseAction : ViewAction()
        class NavigateAction(val args: SberCategoriesArgs) : ViewAction()
        class OpenProductAction(val item: ProductDetails) : ViewAction()
    }
}
