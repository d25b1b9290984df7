/*
 * Copies the account number to the clipboard with copyToClipboard, passing as its third argument
 * the copy-field pattern formatted with the account field's title string.
 */
package app.flags

import app.clipboard.copyToClipboard
import app.promo.AccountNumber
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment

internal class CopyAccountNumberAction(
  private val view: CardInfoFragment,
  private val accountNumber: AccountNumber
) : () -> Unit {
  override fun invoke() {
    copyToClipboard(
      view.requireContext(),
      accountNumber.number,
      view.getString(R.string.copy_field_pattern, view.getString(R.string.person_cards_info_account))
    )
  }
}
