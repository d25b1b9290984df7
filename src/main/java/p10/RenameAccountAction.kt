/*
 * Click handler that logs an analytics event and then opens RenameAccountFragment as a dialog for
 * the given account.
 */
package p10

import app.account.info.AccountInfo
import app.util.ViewUtils
import com.idamobile.android.RaldeTo.R
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.RenameAccountFragment

class RenameAccountAction(
        private val fragment: AccountInfoFragment,
        private val accountInfo: AccountInfo)
    : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val screenName = fragment.getString(R.string.appmetrica_screen_account_details)
        ViewUtils.reportEvent(fragment, screenName,
                fragment.getString(R.string.appmetrica_event_account_button_rename))
        val viewModel = fragment.viewModel
        // Arguments and the screen's own view model are attached before show, so the dialog is
        // created with both and shares state with this fragment.
        val dialog = RenameAccountFragment()
        dialog.arguments = ViewUtils.toBundle(AccountInfoArgs(accountInfo))
        dialog.viewModel = viewModel
        // Shown through the child fragment manager with no tag.
        dialog.show(this.fragment.childFragmentManager, null)
    }
}
