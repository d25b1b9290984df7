/*
 * Handles a click on a limit entry. It builds a ChangeLimitRequest from the captured LimitInfo,
 * navigates the fragment's NavController to gallaLiaSettingsFragment with that request bundled as
 * arguments, then reports an event named after the limit. The incoming event object is not used.
 */
package limits2

import app.limits2.LimitInfo
import app.transfer.limit.ChangeLimitRequest
import app.util.ViewUtils.Companion.reportEvent
import utils.ViewUtils.Companion.toBundle
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.settings.limits.main.view.LimitsMainSettingsFragment
import androidx.navigation.fragment.NavHostFragment

internal class NavigateToGallaLia(val fragment: LimitsMainSettingsFragment, private val telbeVel: LimitInfo) : (Any) -> Unit {
    override fun invoke(event: Any) {
        val navController = NavHostFragment.findNavController(fragment)
        // limitPeriod and limitUsage must be non-null, or !! throws NullPointerException before
        // either navigation or reporting happens.
        val b = toBundle(ChangeLimitRequest(telbeVel.limitValue, telbeVel.limitName, telbeVel.limitPeriod!!, telbeVel.limitUsage!!, "limitsMainSettingsFragmentResultKey"))
        // Any exception from navigate, such as an unknown destination from the current node, is
        // caught and dropped, so the event below is still reported.
        try {
            navController.navigate(R.id.gallaLiaSettingsFragment, b, null)
        } catch (e: Exception) {
        }
        val screenName = fragment.getString(R.string.appmetrica_screen_limits_list)
        val eventName = fragment.getString(R.string.appmetrica_event_limits_list_click,
                telbeVel.limitName)
        reportEvent(fragment, screenName, eventName)
    }
}
