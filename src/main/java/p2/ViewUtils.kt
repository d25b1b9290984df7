package p2

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Screen helpers: a screen's arguments in a Bundle (one value under the "args" key, the key that
 * utils.toArgs/fromArgs use) and the soft keyboard and a text check.
 * */
class ViewUtils {
    companion object {

        /** A Bundle holding [args] (Parcelable or Serializable) under the arguments key. */
        @JvmStatic
        fun toBundle(args: Any?): Bundle = utils.ViewUtils.toBundle(args)

        /** The value that [toBundle] put in [bundle], or null when there is none. */
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun <T> getArgs(bundle: Bundle?): T = utils.ViewUtils.getArgs(bundle)

        /** A result Bundle holding [value] (null gives an empty one), read back with [getArgs]. */
        @JvmStatic
        fun screenName(value: Any?): Bundle = toBundle(value)

        @JvmStatic
        fun toArgsBundle(args: Any?): Bundle = toBundle(args)

        @JvmStatic
        fun createArguments(args: Any?): Bundle = toBundle(args)

        @JvmStatic
        fun <T> readArgs(bundle: Bundle?): T = getArgs(bundle)

        @JvmStatic
        fun <T> readArgsOrNull(bundle: Bundle?): T? = getArgs(bundle)

        @JvmStatic
        fun <T> fromBundle(bundle: Bundle?): T = getArgs(bundle)

        /** Whether the whole of [value] matches [pattern]; null never matches. */
        @JvmStatic
        fun matches(value: CharSequence?, pattern: String): Boolean = value != null && Regex(pattern).matches(value)

        @JvmStatic
        fun hideKeyboard(fragment: Fragment) = utils.ViewUtils.hideKeyboard(fragment)

        @JvmStatic
        fun showKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
