package app.creditinfo.ui

import com.idamobile.android.RaldeTo.R
import extensions.logFirebaseEventForTabs

internal class LoadAgreementClickRef(private val receiver: CreditInfoFragment) : () -> Unit {
    override fun invoke() {
        receiver.logFirebaseEventForTabs(
                screenName = R.string.appmetrica_screen_credit_details,
                eventName = R.string.appmetrica_event_credit_view_agreement
        )
        // The title string is resolved here because the view model has no fragment resources.
        receiver.viewModel.getAgreementFile(receiver.getString(R.string.credit_info_agreement_file_title))
    }
}
