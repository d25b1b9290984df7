/*
 * Copies the contract number to the clipboard, titled by putting the contract label into the same
 * copy pattern.
 */
package depositinfo

import app.clipboard.copyToClipboard
import app.loan2.ContractDetails
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment

internal class CopyContractNumberAction(
    private val fragment: DepositInfoFragment,
    private val depositInfo: ContractDetails,
) : () -> Unit {
    override fun invoke() {
        // Throws when the fragment has no attached context.
        val context = fragment.requireContext()
        val contractNumber = depositInfo.contractNumber
        val title = fragment.getString(
            R.string.copy_field_pattern,
            fragment.getString(R.string.person_deposit_tab_info_numeric_contract)
        )
        copyToClipboard(context, contractNumber, title)
    }
}
