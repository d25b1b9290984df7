/*
 * Asks the view model to save the requisites file into the app's files directory without logging
 * any analytics event, and does nothing while the fragment has no context.
 */
package p10

import com.idamobile.android.RaldeTo.R
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment

class ShowRequisitesAction(private val fragment: AccountInfoFragment) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val fileName = fragment.getString(R.string.person_account_info_requisites_file_name)
        val context = fragment.context
        if (context != null) {
            fragment.viewModel.saveDocument(context.filesDir, fileName)
        }
    }
}
