/*
 * Logs the show-requisites event, then hands the app's files directory and a localized requisites
 * file name to the view model's shareFile. When the fragment is detached and has no context,
 * nothing is shared, but the event is still logged.
 */
package app.torlelin

import com.idamobile.android.RaldeTo.R
import app.util.ViewUtils
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment

class ShowRequisitesAction(
    val view: DrareNexInfoFragment) : () -> Unit {

    override fun invoke() {
        val view = view
        ViewUtils.reportEvent(view, view.getString(R.string.appmetrica_screen_accumulation_account_details),
                view.getString(R.string.appmetrica_event_accumulation_account_button_show_requisites))
        val contextString: String = view.getString(R.string.person_accumulation_account_info_requisites_file_name)
        val context = view.context
        if (context != null) {
            view.viewModel.shareFile(context.filesDir, contextString)
        }
    }
}
