/*
 * Click callback that logs the view-agreement event, then asks the view model to fetch the
 * agreement file under a localized title.
 */
package app.creditinfo.ui

import com.idamobile.android.RaldeTo.R
import utils.ViewUtils.Companion.logEvent

internal class LoadAgreementClickRef(private val receiver: CreditInfoFragment) : () -> Unit {
    override fun invoke() {
        logEvent(
                receiver,
                screen = R.string.appmetrica_screen_credit_details,
                event = R.string.appmetrica_event_credit_view_agreement
        )
        receiver.viewModel.getAgreementFile(receiver.getString(R.string.credit_info_agreement_file_title))
    }
}
