package app.newdeposit.ui

import analytics.ViewUtils
import android.net.Uri
import app.encoding.proto.LazyFactory
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

/**
 * Reports the agreement tap for known screen types, then opens the conditions link of the selected
 * currency.
 */
class OpenConditionsAction(
    private val fragment: NewDepositMainFragment
) : () -> Unit {
    override fun invoke() {
        // The agreement tap is reported under the screen the fragment was opened as
        when (fragment.args.type) {
            NewDepositArgs.Type.WELCOME -> {
                ViewUtils.reportEvent(fragment, fragment.getString(R.string.appmetrica_screen_new_deposit_main_welcome),
                    fragment.getString(R.string.appmetrica_event_new_deposit_main_button_show_agreement))
            }

            NewDepositArgs.Type.CREATED_DEPOSIT -> {
                ViewUtils.reportEvent(fragment, fragment.getString(R.string.appmetrica_screen_new_deposit_main_my_solution),
                    fragment.getString(R.string.appmetrica_event_new_deposit_main_button_show_agreement))
            }

            else -> {}
        }
        // The currency may not be selected yet, in which case there is no link to open and
        // nothing happens.
        val productDetails = fragment.viewModel.depositModel.value
        val uri = Uri.parse(productDetails?.urlDetailConditions ?: return)
        LazyFactory.openUri(fragment.requireContext(), uri)
    }
}
