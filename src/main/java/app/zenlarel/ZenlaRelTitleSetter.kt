/*
 * Callback that sets the activity title to the given text, or to a string resource when the text
 * is null.
 */
package app.zenlarel

import app.ui.BaseActivity
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.zenlarel.view.ZenlaRelDetailsFragment

class ZenlaRelTitleSetter(
    activity: BaseActivity,
    private val fragment: ZenlaRelDetailsFragment
) : Function1<String?, Unit> {

    private val actionBar: androidx.appcompat.app.AppCompatActivity = activity

    override fun invoke(p1: String?) {
        // getString needs the fragment to be attached, so a null title after the fragment detaches
        // throws IllegalStateException.
        val newTitle = p1 ?: fragment.getString(R.string.approved_credit_details_title)

        actionBar.setTitle(newTitle)
    }
}
