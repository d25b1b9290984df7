package app.sbp.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import money.Money
import ru.raldeto.businessmobile.settings.sbp.c2b.subscription.view.ViewCommand

/**
 * Screen state for the subscription settings; each observe call exposes one kind of UI event.
 */
interface SubscriptionSettingsViewModel {

    val settingsState: LiveData<ViewCommand>

    fun observeSubscriptionStatus(): MutableLiveData<String>

    fun close()

    fun observeNavigation(): MutableLiveData<String>

    fun observeProgress(): MutableLiveData<Money>

    fun observeTitle(): MutableLiveData<String>

    fun observeSuccess(): MutableLiveData<String>

    fun observeError(): MutableLiveData<String>

    fun observeLoading(): MutableLiveData<String>
}
