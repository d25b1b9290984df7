/*
 * Sets the given text, null included, as the activity title, exactly as SubScreenTitleSetter does.
 */
package app.subscreen

import app.ui.BaseActivity

class SubScreenTitleUpdater(
    activity: BaseActivity
) : Function1<String?, Unit> {

    private val actionBar: androidx.appcompat.app.AppCompatActivity = activity

    override fun invoke(p1: String?) {
        actionBar.setTitle(p1)
    }
}
