/*
 * Observer that shows the wrong-code alert when it receives true; false and null do nothing. The
 * dialog's positive button is handled by DialogButtonClickListener(fragment, 2), and dismissing it
 * runs DialogDismissListener(fragment).
 */
package biometrics.confirmation

import androidx.appcompat.app.AlertDialog
import biometrics.DialogButtonClickListener
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.biometrics.impl.confirmation.view.BiometricsConfirmationFragment

class WrongCodeAlertHandler(
    private val fragment: BiometricsConfirmationFragment
) : (Boolean?) -> Unit {
    override fun invoke(isWrong: Boolean?) {
        if (isWrong == true) {
            val message = fragment.getString(R.string.biometrics_confirmation_wrong_code)
            val length = BiometricsConfirmationFragment.codeLength
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // value arrives.
            val alert = AlertDialog.Builder(
                fragment.requireContext(),
                R.style.CustomDialogWithMinWidth
            ).apply {
                setMessage(message)
                setPositiveButton(
                    R.string.biometrics_confirmation_alert_dialog_button_title,
                    DialogButtonClickListener(fragment, 2)
                )
                setOnDismissListener(DialogDismissListener(fragment))
            }

            alert.show()
        }
    }
}
