package app.ui

import android.app.Activity
import interaction.ActivityTouches

/**
 * Blocks or allows touches on an activity's window while a request runs (the payment screens lock
 * themselves this way during a payment): interaction.ActivityTouches under the names these screens
 * call.
 */
object WindowSecurityUtils {

    @JvmStatic
    fun setEnabled(activity: Activity, enabled: Boolean) = ActivityTouches.setTouchesEnabled(activity, enabled)

    @JvmStatic
    fun setInteractionEnabled(activity: Activity, enabled: Boolean) = setEnabled(activity, enabled)
}
