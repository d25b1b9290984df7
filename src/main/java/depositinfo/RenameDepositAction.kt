/*
 * Click action that sends an analytics event and then shows a rename dialog as a child of the
 * deposit screen. The dialog receives the contract details as arguments. It also receives the
 * screen's own view model object directly, so both work on the same instance.
 */
package depositinfo

import app.loan2.ContractDetails
import com.idamobile.android.RaldeTo.R
import helpers.ActivityHelper
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.RenameDepositFragment
import util.ViewUtils

internal class RenameDepositAction(
    private val fragment: DepositInfoFragment,
    private val depositInfo: ContractDetails
) : () -> Unit {
    override fun invoke() {
        ViewUtils.trackEvent(fragment, ActivityHelper.analyticsScreen(fragment, fragment.type), fragment.getString(R.string.appmetrica_event_deposit_button_rename))
        val depositViewModel = fragment.viewModel
        RenameDepositFragment().apply {
            arguments = ViewUtils.bundleArgs(DepositInfoArgs(depositInfo))
            this.viewModel = depositViewModel
        }.let {
            // The tag is null, so the dialog cannot be looked up by tag later.
            it.show(fragment.childFragmentManager, null)
        }
    }
}
