/*
 * Click action that copies the credit's description to the clipboard, labelled with the
 * contract-number copy pattern.
 */
package app.creditinfo.ui

import app.credit2.CreditProduct
import com.idamobile.android.RaldeTo.R
import app.clipboard.copyToClipboard

internal class CopyContractNumberAction(
        private val fragment: CreditInfoFragment,
        private val info: CreditProduct
) : () -> Unit {
    /**
     * run resolves requireContext and getString against the fragment, so invoking after detach
     * throws IllegalStateException.
     */
    override fun invoke(): Unit = fragment.run {
        copyToClipboard(
                requireContext(),
                info.description ?: "", // No error in case of any nulls
                getString(R.string.copy_field_pattern, getString(R.string.credit_info_contract_number))
        )

    }
}
