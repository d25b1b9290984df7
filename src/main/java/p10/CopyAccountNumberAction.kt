/*
 * Copies the account's bank account number to the clipboard, labelled by filling
 * copy_field_pattern with the account number field name.
 */
package p10

import app.clipboard.copyToClipboard
import app.account.info.AccountInfo
import com.idamobile.android.RaldeTo.R
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment

class CopyAccountNumberAction(
        private val fragment: AccountInfoFragment,
        private val accountInfo: AccountInfo
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // requireContext throws if the fragment is not attached.
        copyToClipboard(fragment.requireContext(),
                accountInfo.productAccountModel.bankAccountNumber.number,
                fragment.getString(R.string.copy_field_pattern, fragment.getString(R.string.person_account_tab_info_account_number)))
    }
}
