package threadcheck

import android.os.Looper

/**
 * The main-thread check, moved unchanged out of app/util/AppUtils.kt: its caller imports it here.
 */
object AppUtils {
    @JvmStatic
    inline fun isMainThread(): Boolean = Looper.getMainLooper().thread === Thread.currentThread()
}
