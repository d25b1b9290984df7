/*
 * Snackbar callback that reads the activity's progress button at each call, not once at
 * construction, so it uses whichever button is current.
 */
package app.ui.repayment

import com.google.android.material.snackbar.Snackbar
import ru.raldeto.businessmobile.features.creditrepayment.view.LoanRepaymentActivity

/**
 * Anchors the snackbar to the send payment button.
 *
 */
class ShowSnackbarProgressAction(
    private val activity: LoanRepaymentActivity
) : Function1<Snackbar, Unit> {

    override fun invoke(sb: Snackbar) {
        sb.setAnchorView(activity.paymentSendProgressButton)
    }
}
