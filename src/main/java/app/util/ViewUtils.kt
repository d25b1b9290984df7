package app.util

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.io.Serializable
import android.app.Activity
import android.view.WindowManager
import account.AccountInput
import account.AccountNumberFormat

/**
 * Screen helpers: a screen's arguments in a Bundle, analytics events and screenshot protection.
 *
 * Analytics: events go to the metrics SDK and to the log (tag "Analytics"), through
 * utils.ViewUtils.sendEvent.
 */
class ViewUtils {
    companion object {

        /** A Bundle holding [args] (Parcelable or Serializable) under the arguments key ("args"). */
        @JvmStatic
        fun toBundle(args: Any?): Bundle = utils.ViewUtils.toBundle(args)

        /** The value that [toBundle] put in [bundle], or null when there is none. */
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun <T> getArgs(bundle: Bundle?): T = utils.ViewUtils.getArgs(bundle)

        @JvmStatic
        fun <T> readArgs(bundle: Bundle?): T = getArgs(bundle)

        /**
         * The first bank account number (twenty digits, [AccountNumberFormat.BANKACC]) in [text], as the
         * transfer screen offers it from the clipboard: an enabled input whose format holds the number
         * found, or a disabled one when the text holds none.
         */
        @JvmStatic
        fun parseAccountInput(text: String): AccountInput {
            val format = AccountNumberFormat.BANKACC
            val match = Regex(format.pattern).find(text) ?: return AccountInput()
            format.label = match.value
            return AccountInput(format)
        }

        @JvmStatic
        fun <T> readArguments(bundle: Bundle?): T = getArgs(bundle)

        @JvmStatic
        @JvmOverloads
        fun reportEvent(fragment: Fragment, screen: String, event: String, params: Map<String, Any?>? = null) =
            sendEvent(screen, event, params)

        /** The event on the screen, both given as string ids. */
        @JvmStatic
        fun trackEvent(fragment: Fragment, @StringRes screen: Int, @StringRes event: Int) =
            sendEvent(fragment.getString(screen), fragment.getString(event), null)

        /** Keeps the window's content out of screenshots and the recent-apps preview while [secure]. */
        @JvmStatic
        fun setSecure(activity: Activity?, secure: Boolean) {
            val window = activity?.window ?: return
            if (secure) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }

        /** Reports [event] (or the screen being shown, when null) on [screen] with its parameters. */
        private fun sendEvent(screen: String, event: String?, params: Map<String, Any?>?) =
            utils.ViewUtils.sendEvent(null, screen, event, params)
    }
}

/** The value that [ViewUtils.toBundle] put in this bundle, or null when there is none or no bundle. */
fun <T> Bundle?.readNullableArgs(): T = ViewUtils.getArgs(this)
