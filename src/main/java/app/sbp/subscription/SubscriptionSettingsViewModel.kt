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

    // The settings screen's names for the same fields (C2bSubscriptionSettingsFragment reads these).

    /** The one-shot commands (an error to show, the deletion screen to open). */
    fun getState(): LiveData<ViewCommand> = settingsState

    /** The subscription's name. */
    fun getSubscriptionTitle(): LiveData<String> = observeError()

    /** The brand the subscription was made with. */
    fun getSubtitle(): LiveData<String> = observeNavigation()

    /** The kind of the account the subscription writes off from. */
    fun getAccountLabel(): LiveData<String> = observeSuccess()

    /** The name of the account the subscription writes off from. */
    fun getAccountName(): LiveData<String> = observeLoading()

    /** The number of the account the subscription writes off from. */
    fun getAccountNumber(): LiveData<String> = observeSubscriptionStatus()

    /** The subscription's amount. */
    fun getAmount(): LiveData<Money> = observeProgress()

    /** The product the account belongs to, shown under the amount. */
    fun getBalance(): LiveData<String> = observeTitle()
}
