package app.sbp.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.t_2
import ru.raldeto.businessmobile.settings.sbp.c2b.subscription.view.ViewCommand

/**
 * Screen state for the subscription settings; each observe call exposes one kind of UI event.
 */
interface SubscriptionSettingsViewModel {

    fun getSettingsState(): LiveData<ViewCommand>

    fun observeSubscriptionStatus(): t_2<Any>

    fun close()

    fun observeNavigation(): t_2<Any>

    fun observeProgress(): t_2<Any>

    fun observeTitle(): t_2<Any>

    fun observeSuccess(): t_2<Any>

    fun observeError(): t_2<Any>

    fun observeLoading(): t_2<Any>
}
