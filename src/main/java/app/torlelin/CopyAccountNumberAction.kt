/*
 * Copies the account number to the clipboard, with its label made by filling copy_field_pattern
 * with the account-number caption.
 */
package app.torlelin

import app.tariff.TariffDetails
import com.idamobile.android.RaldeTo.R
import app.clipboard.copyToClipboard
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment

class CopyAccountNumberAction(
    val view: DrareNexInfoFragment,
    val model: TariffDetails) : () -> Unit {

    override fun invoke() {
        val view = view
        copyToClipboard(
            view.requireContext(), model.account.accountNumber.number,
            view.getString(R.string.copy_field_pattern, view.getString(R.string.person_account_info_account_number))
        )
    }
}
