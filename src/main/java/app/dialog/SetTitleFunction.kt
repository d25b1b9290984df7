package app.dialog

import app.ui.BaseActivity

/**
 * A funcion that sets title for given [BaseActivity]
 */

class SetTitleFunction(private val activity: BaseActivity) : (String) -> Unit {
    /**
     * Writes the activity title directly; an empty string clears the visible title.
     */
    override fun invoke(title: String) {
        activity.title = title
    }
}
