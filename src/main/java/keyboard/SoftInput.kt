package keyboard

import android.app.Activity
import android.view.View
import helpers.ActivityHelper

/** Shows the soft keyboard for [view] (helpers.ActivityHelper's showKeyboard). */
fun Activity.showSoftInput(view: View) = ActivityHelper.showKeyboard(this, view)

/** Hides the soft keyboard from the focused view of the window (ActivityHelper's hideKeyboard). */
fun Activity.hideSoftInput() = ActivityHelper.hideKeyboard(this)
