package app.utils

import android.view.View
import p2.ViewUtils

/**
 * Moves the input focus to this view and opens the soft keyboard on it (the credit request steps
 * focus the field a switch or check box has just opened).
 */
fun View.focus() {
    requestFocus()
    ViewUtils.showKeyboard(this)
}
