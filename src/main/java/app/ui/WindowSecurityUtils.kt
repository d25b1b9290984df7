package app.ui

import android.app.Activity
import android.view.WindowManager

/**
 * Blocks or allows touches on an activity's window while a request runs (the payment screens lock
 * themselves this way during a payment): disabled, the window is not touchable.
 */
object WindowSecurityUtils {

    @JvmStatic
    fun setEnabled(activity: Activity, enabled: Boolean) {
        if (enabled) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    @JvmStatic
    fun setInteractionEnabled(activity: Activity, enabled: Boolean) = setEnabled(activity, enabled)
}
