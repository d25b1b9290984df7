package app.dialog

import app.ui.BaseActivity

/**
 * A funcion that sets title for given [BaseActivity]
 */

class SetDialogTitleFunction(private val activity: BaseActivity) : (String) -> Unit {
    /**
     * Behaves the same as SetTitleFunction but is a separate type.
     */
    override fun invoke(title: String) {
        activity.title = title
    }
}
