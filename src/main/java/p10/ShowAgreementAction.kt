/*
 * Click handler that logs an analytics event and then asks the view model to share the agreement
 * file from the app's files directory.
 */
package p10

import app.util.ViewUtils
import com.idamobile.android.RaldeTo.R
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment

class ShowAgreementAction(private val fragment: AccountInfoFragment) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val screenName = fragment.getString(R.string.appmetrica_screen_account_details)
        ViewUtils.reportEvent(fragment, screenName,
                fragment.getString(R.string.appmetrica_event_account_button_show_agreement))
        val fileName = fragment.getString(R.string.person_account_info_agreement_file_name)
        val context = fragment.context
        // A detached fragment has no context; in that case the event is still logged, but no
        // document is shared.
        if (context != null) {
            fragment.viewModel.shareDocument(context.filesDir, fileName)
        }
    }
}
