/*
 * Logs the show-agreement event, then asks the view model to save the agreement under a localized
 * file name in the app's files directory. When the fragment is detached and has no context,
 * nothing is saved, but the event is still logged.
 */
package app.torlelin

import com.idamobile.android.RaldeTo.R
import app.util.ViewUtils
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment

class ShowAgreementAction(
    val view: DrareNexInfoFragment) : () -> Unit {

    override fun invoke() {
        val view = view
        ViewUtils.reportEvent(view, view.getString(R.string.appmetrica_screen_accumulation_account_details),
                view.getString(R.string.appmetrica_event_accumulation_account_button_show_agreement))
        val contextString: String = view.getString(R.string.person_accumulation_account_info_agreement_file_name)
        val context = view.context
        if (context != null) {
            view.viewModel.saveFile(context.filesDir, contextString)
        }
    }
}
