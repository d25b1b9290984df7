package viewutils

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.io.Serializable
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Screen helpers: a screen's arguments in a Bundle, analytics screens and the soft keyboard.
 *
 * Analytics: events go to the metrics SDK and to the log (tag "Analytics"), through
 * utils.ViewUtils.sendEvent.
 */
class ViewUtils {
    companion object {

        /** A Bundle holding [args] (Parcelable or Serializable) under the arguments key ("args"). */
        @JvmStatic
        fun toBundle(args: Any?): Bundle = utils.ViewUtils.toBundle(args)

        @JvmStatic
        fun argumentsOf(args: Any?): Bundle = toBundle(args)

        /** The value that [toBundle] put in [bundle], or null when there is none. */
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun <T> getArgs(bundle: Bundle?): T = utils.ViewUtils.getArgs(bundle)

        /** The sign id a signing screen handed back in its result bundle, or null. */
        @JvmStatic
        fun <T> getSignId(bundle: Bundle?): T = getArgs(bundle)

        @JvmStatic
        fun <T> fromBundle(bundle: Bundle?): T = getArgs(bundle)

        /** Reports that the screen (a string id) is shown. */
        @JvmStatic
        fun trackScreen(fragment: Fragment, @StringRes screen: Int) = sendEvent(fragment.getString(screen), null, null)

        /** Hides the soft keyboard shown for [view] (e.g. the focused view); nothing when null. */
        @JvmStatic
        fun hideKeyboard(view: View?) {
            if (view == null) return
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Sets up a screen whose layout draws its own app bar (the security questions list): the
         * host activity's action bar is hidden.
         */
        @JvmStatic
        fun setupView(fragment: Fragment) {
            (fragment.activity as? AppCompatActivity)?.supportActionBar?.hide()
        }

        /** Lays [layout] out again once a child's text changed (the input rows' labels). */
        @JvmStatic
        fun refreshLayout(layout: ConstraintLayout) = layout.requestLayout()

        /** Reports [event] (or the screen being shown, when null) on [screen] with its parameters. */
        private fun sendEvent(screen: String, event: String?, params: Map<String, Any?>?) =
            utils.ViewUtils.sendEvent(null, screen, event, params)
    }
}
