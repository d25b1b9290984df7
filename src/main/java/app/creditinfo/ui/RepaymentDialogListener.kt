package app.creditinfo.ui

import androidx.appcompat.app.AlertDialog
import app.creditinfo.DebtActions
import com.idamobile.android.RaldeTo.R
import extensions.logFirebaseEventForScreens

/**
 * Handles the repayment choice dialog; every choice dismisses it first. Its choices are DebtActions'
 * three actions in declaration order (cancel, partial, full), so ActionsBinding's first button is
 * partial repayment, the second full repayment and the third cancel.
 */
internal class RepaymentDialogListener(
        private val dialog: AlertDialog,
        private val fragment: CreditInfoFragment,
) : DebtActions {
    override fun onPrimaryAction() {
        dialog.dismiss()
    }

    override fun onSecondaryAction() {
        // Dismissed before the request, so the choice dialog is gone before any result appears.
        dialog.dismiss()
        fragment.run {
            logFirebaseEventForScreens(
                    screenName = getString(R.string.appmetrica_screen_credit_details),
                    eventName = getString(R.string.appmetrica_event_credit_repayment_partial)
            )
            // Event is logged before the view model is asked for partial repayment.
            viewModel.requestPartialRepayment()
        }
    }

    override fun onTertiaryAction() {
        dialog.dismiss()
        fragment.run {
            logFirebaseEventForScreens(
                    screenName = getString(R.string.appmetrica_screen_credit_details),
                    eventName = getString(R.string.appmetrica_event_credit_repayment_full)
            )
            // Same order as partial repayment: dismiss, log, then request.
            viewModel.requestFullRepayment()
        }
    }
}
