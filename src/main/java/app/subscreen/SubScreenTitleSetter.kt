/*
 * A (String?) -> Unit callback that sets the given text, null included, as the activity title.
 */
package app.subscreen

import app.ui.BaseActivity

class SubScreenTitleSetter(
    activity: BaseActivity
) : Function1<String?, Unit> {

    private val actionBar: androidx.appcompat.app.AppCompatActivity = activity

    override fun invoke(p1: String?) {
        actionBar.setTitle(p1)
    }
}
