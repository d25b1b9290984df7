/*
 * Sends an analytics event, then asks the view model to save the agreement under a fixed file name
 * in the app's files directory.
 */
package depositinfo

import com.idamobile.android.RaldeTo.R
import helpers.ActivityHelper
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment
import util.ViewUtils

internal class SaveAgreementAction(private val fragment: DepositInfoFragment) : () -> Unit {
    override fun invoke() {
        ViewUtils.trackEvent(fragment, ActivityHelper.analyticsScreen(fragment, fragment.type), fragment.getString(R.string.appmetrica_event_deposit_button_show_agreement))
        val fileName = fragment.getString(R.string.person_deposit_info_agreement_file_name)
        // Without a context nothing is saved, though the event was already sent.
        fragment.context?.let {
            fragment.viewModel.saveAgreement(it.filesDir, fileName)
        }
    }
}
