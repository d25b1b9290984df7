/*
 * Shows an alert dialog for a cashback error, with a single OK button that only dismisses it.
 */
package app.card.cashback

import androidx.appcompat.app.AlertDialog
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view.CardCashbackCategoriesFragment

class CashbackErrorDialogAction(
    val fragment: CardCashbackCategoriesFragment
) : (CashbackErrorMessage?) -> Unit {
    override fun invoke(data: CashbackErrorMessage?) {
        // A null error, or an error whose message is null, falls back to the generic
        // operation_error string.
        val message = data?.message ?: fragment.getString(R.string.operation_error)
        AlertDialog.Builder(fragment.requireContext(), R.style.CustomDialogWithMinWidth).apply {
            setMessage(message)
            setPositiveButton(R.string.utils_ok, null)
        }.show()
    }
}
