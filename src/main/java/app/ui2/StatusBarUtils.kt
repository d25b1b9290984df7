/*
 * Makes an activity's status bar transparent so its content can show beneath it: the window is
 * told to draw the system bar backgrounds and the status bar colour is set to transparent.
 */
package app.ui2

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
import app.ui.BaseActivity

object StatusBarUtils {

    @SuppressLint("InlinedApi")
    @JvmStatic
    fun makeStatusBarTransparent(activity: BaseActivity) {
        // Below API 30 the translucent-status flag is cleared so the system does not draw its own
        // tint; from API 30 the deprecated flag is left alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION")
            activity.window.clearFlags(FLAG_TRANSLUCENT_STATUS)
        }
        // statusBarColor takes effect only while this flag is set.
        activity.window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}

/** [StatusBarUtils.makeStatusBarTransparent] on this activity. */
fun BaseActivity.makeStatusBarTransparent() = StatusBarUtils.makeStatusBarTransparent(this)
