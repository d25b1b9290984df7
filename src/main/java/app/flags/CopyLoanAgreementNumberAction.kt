/*
 * Copies the given loan agreement number to the clipboard, passing as the third argument the
 * copy-field pattern formatted with the loan-agreement field's title string.
 */
package app.flags

import app.clipboard.copyToClipboard
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment

internal class CopyLoanAgreementNumberAction(
  private val view: CardInfoFragment,
  private val loanAgreementNumber: String
) : () -> Unit {
  override fun invoke() {
    copyToClipboard(
      view.requireContext(),
      loanAgreementNumber,
      view.getString(
        R.string.copy_field_pattern,
        view.getString(R.string.person_cards_info_number_of_loan_agreement)
      )
    )
  }
}
