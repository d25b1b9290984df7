/*
 * Handles the close-account button on the account info screen. It logs an analytics event, then
 * opens the closing screen with the account from the loaded details. Any state other than
 * LoadedState leaves the click with only the event logged.
 */
package app.torlelin

import app.account2.AccountArgs
import com.idamobile.android.RaldeTo.R
import app.util.ViewUtils
import app.utils.toBundle
import androidx.navigation.fragment.NavHostFragment
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoViewModel.ViewState

class CloseAccountAction(
    val view: DrareNexInfoFragment) : () -> Unit {

    override fun invoke() {
        val view = view
        // The event is sent before the state check, so clicks that are ignored for lack of loaded
        // data are still counted.
        ViewUtils.reportEvent(view, view.getString(R.string.appmetrica_screen_accumulation_account_details),
                view.getString(R.string.appmetrica_event_accumulation_account_button_close))
        val currentState = view.viewModel.state.value
        // Navigation to the closing screen happens only once the account info is loaded
        val loadedState = if (currentState is ViewState.LoadedState) currentState else null
        if (loadedState != null) {
            // findNavController throws if this fragment is not inside a navigation host; the args
            // go without NavOptions.
            NavHostFragment.findNavController(view)
                    .navigate(R.id.brivoVelFragment,
                            AccountArgs(loadedState.details.account).toBundle(), null)
        }
    }
}
