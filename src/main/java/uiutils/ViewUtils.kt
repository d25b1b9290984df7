package uiutils

import android.view.View

/**
 * View helpers of the number fields.
 */
object ViewUtils {

    /**
     * A touch on [view] moves the focus to it first, so the field that is touched is the one that
     * takes the typed text.
     */
    @JvmStatic
    fun handleTouch(view: View) {
        if (!view.isFocused) {
            view.requestFocus()
        }
    }
}
