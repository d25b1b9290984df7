/*
 * Click action that copies the credit's repayment account number to the clipboard, labelled with
 * the repayment-account copy pattern.
 */
package app.creditinfo.ui

import app.credit2.CreditProduct
import com.idamobile.android.RaldeTo.R
import app.clipboard.copyToClipboard

internal class CopyRepaymentAccountAction(
        private val fragment: CreditInfoFragment,
        private val info: CreditProduct
) : () -> Unit {
    /**
     * requireContext throws if the fragment is no longer attached when the action runs.
     */
    override fun invoke(): Unit = fragment.run {
        copyToClipboard(
                requireContext(),
                info.accountNumberRepayment.number,
                getString(R.string.copy_field_pattern, getString(R.string.credit_info_repayment_account))
        )

    }
}
