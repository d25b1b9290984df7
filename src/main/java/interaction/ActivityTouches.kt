package interaction

import android.app.Activity
import android.view.WindowManager

/** Lets the user touch the activity's window, or not (while a request runs). */
object ActivityTouches {

    @JvmStatic
    fun setTouchesEnabled(activity: Activity, enabled: Boolean) {
        if (enabled) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
