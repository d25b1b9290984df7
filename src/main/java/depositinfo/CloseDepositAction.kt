/*
 * Click action for closing a deposit. It always sends an analytics event first. If the view model
 * holds loaded content, it then opens the closing screen with those details and the fragment's
 * type.
 */
package depositinfo

import app.deposit.DepositDetails
import com.idamobile.android.RaldeTo.R
import helpers.ActivityHelper
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoViewModel
import util.ViewUtils
import androidx.navigation.fragment.NavHostFragment

internal class CloseDepositAction(
    private val fragment: DepositInfoFragment
) : () -> Unit {
    override fun invoke() {
        ViewUtils.trackEvent(fragment, ActivityHelper.analyticsScreen(fragment, fragment.type), fragment.getString(R.string.appmetrica_event_deposit_button_close))
        // Navigation happens only when the current state carries the loaded details; any other state
        // returns after the analytics event.
        val data = (fragment.viewModel.state.value as? DepositInfoViewModel.ScreenState.ContentState) ?: return
        // Details and type travel together as one DepositDetails argument bundle, and no
        // navigation options are given.
        NavHostFragment.findNavController(fragment).navigate(
            R.id.depositClosingFragment, ViewUtils.bundleArgs(DepositDetails(data.details, fragment.type)), null
        )
    }
}
