/*
 * Shows an ErrorState as an alert dialog on the card number screen, with a fixed title and one
 * confirmation button whose null listener only dismisses it.
 */
package app.cardactivation

import androidx.appcompat.app.AlertDialog
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view.CardNumberFragment

class ShowErrorDialog(
    private val fragment: CardNumberFragment
) : (ErrorState) -> Unit {
    override fun invoke(showError: ErrorState) {
        // A null message falls back to the generic loading error string, so the dialog always has
        // text.
        val message = showError.message ?: fragment.getString(R.string.card_activation_loading_error)
        AlertDialog.Builder(fragment.requireContext(), R.style.CustomDialogWithMinWidth)
            .setTitle(fragment.getString(R.string.card_activation_dialog_error_title))
            .setMessage(message)
            .setPositiveButton(R.string.card_activation_dialog_confirmation, null)
            .show()
    }
}
