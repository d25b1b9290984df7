/*
 * Click action that logs the rename event and navigates to the rename dialog, passing the credit
 * as arguments.
 */
package app.creditinfo.ui

import androidx.navigation.fragment.findNavController
import app.credit2.CreditProduct
import com.idamobile.android.RaldeTo.R
import utils.ViewUtils.Companion.logEvent
import app.utils.toBundle

internal class RenameCreditAction(
        private val fragment: CreditInfoFragment,
        private val info: CreditProduct
) : () -> Unit {
    override fun invoke() = fragment.run {
        logEvent(
                this,
                screen = R.string.appmetrica_screen_credit_details,
                event = R.string.appmetrica_event_credit_rename
        )
        // The credit goes to the dialog inside RenameCreditArgs converted to a bundle; no
        // navigation options are given.
        findNavController().navigate(
                R.id.action_global_creditRenameDialogFragment,
                RenameCreditArgs(info).toBundle(),
                null
        )
        // run yields its last expression, and invoke's return type is inferred from it, so Unit is
        // returned explicitly.
        Unit
    }
}
