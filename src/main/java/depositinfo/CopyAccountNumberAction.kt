/*
 * Copies the deposit's bank account number to the clipboard, titled by putting the account label
 * into the shared copy pattern.
 */
package depositinfo

import app.clipboard.copyToClipboard
import app.loan2.ContractDetails
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment

internal class CopyAccountNumberAction(
    private val fragment: DepositInfoFragment,
    private val depositInfo: ContractDetails,
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is detached, so this must run while it is
        // attached.
        val context = fragment.requireContext()
        val accountNumber = depositInfo.productDepositModel.bankAccountNumber.number
        val title = fragment.getString(
            R.string.copy_field_pattern,
            fragment.getString(R.string.person_deposit_tab_info_account)
        )
        copyToClipboard(context, accountNumber, title)
    }
}
