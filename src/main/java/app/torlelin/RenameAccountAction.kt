/*
 * Logs the rename event and opens RenameAccountFragment as a dialog over the account info screen.
 * The dialog gets the tariff details through its Args bundle, but it gets the info screen's view
 * model by direct assignment, so both screens share one view model.
 */
package app.torlelin

import app.tariff.TariffDetails
import com.idamobile.android.RaldeTo.R
import app.util.ViewUtils
import app.utils.toBundle
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.RenameAccountFragment

class RenameAccountAction(
    val view: DrareNexInfoFragment,
    val model: TariffDetails) : () -> Unit {

    override fun invoke() {
        val view = view
        ViewUtils.reportEvent(view, view.getString(R.string.appmetrica_screen_accumulation_account_details),
                view.getString(R.string.appmetrica_event_accumulation_account_button_rename))
        val viewModel = view.viewModel
        val model = model
        val dialog = RenameAccountFragment()
        dialog.arguments = RenameAccountFragment.Args(model).toBundle()
        dialog.viewModel = viewModel
        // The dialog is shown in childFragmentManager without a tag, so it belongs to the info
        // fragment.
        dialog.show(view.childFragmentManager, null)
    }
}
