package ui.card

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Screen helpers: a screen's arguments in a Bundle (one value under the "args" key, the key that
 * utils.toArgs/fromArgs use), analytics events and the soft keyboard, masks and small list helpers.
 *
 * Analytics: events go to the metrics SDK and to the log (tag "Analytics"), through
 * utils.ViewUtils.sendEvent.
 */
class ViewUtils {
    companion object {

        /** A Bundle holding [args] (Parcelable or Serializable) under the arguments key. */
        @JvmStatic
        fun toBundle(args: Any?): Bundle = utils.ViewUtils.toBundle(args)

        /** The value that [toBundle] put in [bundle], or null when there is none. */
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun <T> getArgs(bundle: Bundle?): T = utils.ViewUtils.getArgs(bundle)

        /** A result Bundle holding [value] (null gives an empty one), read back with getArgs. */
        @JvmStatic
        fun getScreenName(value: Any?): Bundle = toBundle(value)

        @JvmStatic
        fun getAnalyticsEvent(value: Any?): Bundle = toBundle(value)

        @JvmStatic
        fun sendEvent(fragment: Fragment, screen: String, event: String) = sendEvent(screen, event, null)

        /** The form the Java listeners call, with Kotlin's defaults mask last (4: no params). */
        @JvmStatic
        fun sendEvent(fragment: Fragment, screen: String, event: String, defaults: Int) =
            sendEvent(fragment, screen, event)

        @JvmStatic
        fun reportScreenEvent(fragment: Fragment, screen: String, event: String) = sendEvent(screen, event, null)

        /**
         * Lays [value] out along [mask]: each '*' takes the next character of the value and every
         * other mask character is copied. Stops when the value runs out; the rest of the value
         * follows the mask.
         */
        @JvmStatic
        fun applyMask(value: String?, mask: String): String {
            if (value == null) return ""
            val out = StringBuilder()
            var next = 0
            for (m in mask) {
                if (next >= value.length) break
                if (m == '*') out.append(value[next++]) else out.append(m)
            }
            if (next < value.length) out.append(value, next, value.length)
            return out.toString()
        }

        @JvmStatic
        fun <T> singleItemList(item: T): List<T> = listOf(item)

        @JvmStatic
        fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

        /** Reports [event] (or the screen being shown, when null) on [screen] with its parameters. */
        private fun sendEvent(screen: String, event: String?, params: Map<String, Any?>?) =
            utils.ViewUtils.sendEvent(null, screen, event, params)

        @JvmStatic
        fun hideKeyboard(fragment: Fragment) = utils.ViewUtils.hideKeyboard(fragment)

        @JvmStatic
        fun showKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
