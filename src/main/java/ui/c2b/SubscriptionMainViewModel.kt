package ui.c2b

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleObserverLiveData
import ru.raldeto.businessmobile.settings.sbp.c2b.main.view.ViewState

/**
 * Screen model; searchText and isLastPage are mutable, so the view can also write to them.
 */
interface SubscriptionMainViewModel {
    val state: LiveData<ViewState>
    val searchText: MutableLiveData<String>
    val isLastPage: MutableLiveData<*>
    val bannerSource: SingleObserverLiveData<Boolean>

    fun refresh()
    fun loadNextPage()
}
