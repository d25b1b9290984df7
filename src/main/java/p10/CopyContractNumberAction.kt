/*
 * Copies the account's contract number to the clipboard, labelled by filling copy_field_pattern
 * with the contract number field name.
 */
package p10

import app.clipboard.copyToClipboard
import app.account.info.AccountInfo
import com.idamobile.android.RaldeTo.R
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment

class CopyContractNumberAction(
        private val fragment: AccountInfoFragment,
        private val accountInfo: AccountInfo)
    : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Because it uses requireContext, calling this after the fragment detaches throws
        // IllegalStateException.
        copyToClipboard(fragment.requireContext(),
                accountInfo.contractNumber,
                fragment.getString(R.string.copy_field_pattern, fragment.getString(R.string.person_account_tab_info_numeric_contract)))
    }
}
