package app.sbp.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.settings.sbp.c2b.subscription.view.ViewCommand

/**
 * Screen state for the subscription settings; each observe call exposes one kind of UI event.
 */
interface SubscriptionSettingsViewModel {

    fun getSettingsState(): LiveData<ViewCommand>

    fun observeSubscriptionStatus(): MutableLiveData<Any>

    fun close()

    fun observeNavigation(): MutableLiveData<Any>

    fun observeProgress(): MutableLiveData<Any>

    fun observeTitle(): MutableLiveData<Any>

    fun observeSuccess(): MutableLiveData<Any>

    fun observeError(): MutableLiveData<Any>

    fun observeLoading(): MutableLiveData<Any>
}
