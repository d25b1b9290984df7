/*
 * Sets the activity title to the given string, or to the fragment's credit_doc_sign_title string
 * when the value is null.
 */
package docsign

import com.idamobile.android.RaldeTo.R
import app.ui.BaseActivity
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.solrenix.view.SolreNixFragment

class TitleUpdater(
    val actionBar: BaseActivity,
    val fragment: SolreNixFragment
) : Lambda<Unit>(1), Function1<String?, Unit> {

    override fun invoke(title: String?) {
        // Only null falls back, so an empty string is set as it is.
        this.actionBar.setTitle(
            title ?: fragment.getString(R.string.credit_doc_sign_title)
        )
    }
}
