/*
 * A callable that shows an alert dialog with the given error text in the fragment's context. When
 * the message is null it falls back to the generic operation_error string. The OK button has no
 * listener, so it only dismisses the dialog.
 */
package app.cashback

import androidx.appcompat.app.AlertDialog
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutFragment

class ErrorDialogShower(
    private val fragment: CardCashbackOutFragment
) : (String?) -> Unit {

    override fun invoke(errorMessage: String?) {
        val message = errorMessage ?: fragment.getString(R.string.operation_error)
        AlertDialog.Builder(fragment.requireContext(), R.style.CustomDialogWithMinWidth)
            .setMessage(message)
            .setPositiveButton(R.string.utils_ok, null)
            .show()
    }
}
