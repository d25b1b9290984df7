/*
 * Click handler on the account info screen that logs an analytics event and then opens the account
 * closing screen with the loaded account.
 */
package p10

import app.util.ViewUtils
import com.idamobile.android.RaldeTo.R
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoViewModel
import app.account.closing.BrivoVelArgs
import androidx.navigation.fragment.NavHostFragment

class CloseAccountAction(private val fragment: AccountInfoFragment) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val screenName = fragment.getString(R.string.appmetrica_screen_account_details)
        ViewUtils.reportEvent(fragment, screenName,
                fragment.getString(R.string.appmetrica_event_account_button_close))
        // Only a SuccessState carries the account info; in any other state the click is still
        // logged, but navigation is skipped.
        val state = fragment.viewModel.state.value as? AccountInfoViewModel.ViewState.SuccessState
        if (state != null) {
            // The argument bundle is built from the state's info rather than from a constructor
            // argument, and no navigation options are passed.
            NavHostFragment.findNavController(fragment)
                    .navigate(R.id.brivoVelFragment, ViewUtils.toBundle(BrivoVelArgs(state.info)), null)
        }
    }
}
