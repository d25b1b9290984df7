/*
 * Opens the settings screen for a tapped subscription. It wraps the AccountInfo in a
 * SubscriptionChangedOrDeletedEvent, packs that into an argument bundle and navigates to the
 * subscription settings destination. Any exception from navigation is swallowed, so the analytics
 * event is logged whether or not navigation succeeded.
 */
package ui.c2b

import accountmodel.AccountInfo
import app.util.toArgsBundle
import app.util.trackEvent
import androidx.navigation.fragment.NavHostFragment
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.settings.sbp.c2b.main.view.C2bSubscriptionMainSettingsFragment
import subscription.model.SubscriptionChangedOrDeletedEvent

class SubscriptionOpenListener(val fragment: C2bSubscriptionMainSettingsFragment) :
    Function1<AccountInfo, Unit> {
    override fun invoke(subscription: AccountInfo) {
        val navController = NavHostFragment.findNavController(fragment)
        val args = toArgsBundle(
            SubscriptionChangedOrDeletedEvent(
                subscription
            )
        )
        try {
            navController.navigate(R.id.c2bSubscriptionSettingsFragment, args, null)
        } catch (e: Exception) {
            // navigation failures are ignored
        }
        trackEvent(
            fragment,
            R.string.appmetrica_screen_settings_c2b_subscriptions,
            R.string.appmetrica_event_settings_c2b_subscriptions_open_card,
            4
        )
    }
}
