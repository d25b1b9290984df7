package util

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.io.Serializable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Screen helpers: a screen's arguments in a Bundle (one value under the "args" key, the key that
 * utils.toArgs/fromArgs use), analytics events and the soft keyboard.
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

        /** The error a screen handed back in its result bundle, or null. */
        @JvmStatic
        fun <T> readError(bundle: Bundle?): T = getArgs(bundle)

        @JvmStatic
        fun bundleArgs(args: Any?): Bundle = toBundle(args)

        @JvmStatic
        fun argsOf(args: Any?): Bundle = toBundle(args)

        @JvmStatic
        fun bundleOf(args: Any?): Bundle = toBundle(args)

        @JvmStatic
        fun createArguments(args: Any?): Bundle = toBundle(args)

        /** The arguments value, which must be there. */
        @JvmStatic
        fun <T : Any> getBundleValueChecked(bundle: Bundle?): T =
            requireNotNull(getArgs<T?>(bundle)) { "No arguments in the bundle" }

        @JvmStatic
        fun <T> getResultHolder(bundle: Bundle?): T = getArgs(bundle)

        @JvmStatic
        fun <T> readResult(bundle: Bundle?): T = getArgs(bundle)

        /** Keeps [disposable] in [disposables] so that it is disposed with them. */
        @JvmStatic
        fun addTo(disposables: CompositeDisposable, disposable: Disposable): Boolean = disposables.add(disposable)

        @JvmStatic
        @JvmOverloads
        fun reportEvent(fragment: Fragment, screen: String, event: String, params: Map<String, Any?>? = null) =
            sendEvent(screen, event, params)

        @JvmStatic
        @JvmOverloads
        fun logEvent(fragment: Fragment, screen: String, event: String, params: Map<String, Any?>? = null) =
            sendEvent(screen, event, params)

        @JvmStatic
        @JvmOverloads
        fun trackEvent(fragment: Fragment, screen: String, event: String, params: Map<String, Any?>? = null) =
            sendEvent(screen, event, params)

        @JvmStatic
        fun trackEvent(context: Context?, screen: String, event: String?, params: Map<String, Any?>?) =
            sendEvent(screen, event, params)

        @JvmStatic
        fun trackFragmentEvent(fragment: Fragment, screen: String, event: String) = sendEvent(screen, event, null)

        /** The event on the screen, both given as string ids; with no event id, the screen itself. */
        @JvmStatic
        @JvmOverloads
        fun trackFragmentEventOptional(fragment: Fragment, @StringRes screen: Int, @StringRes event: Int? = null) =
            sendEvent(fragment.getString(screen), event?.let { fragment.getString(it) }, null)

        @JvmStatic
        @JvmOverloads
        fun trackFragmentScreenOptional(fragment: Fragment, screen: String, event: String? = null) =
            sendEvent(screen, event, null)

        @JvmStatic
        fun trackScreen(fragment: Fragment, screen: String) = sendEvent(screen, null, null)

        /** Reports [event] (or the screen being shown, when null) on [screen] with its parameters. */
        private fun sendEvent(screen: String, event: String?, params: Map<String, Any?>?) =
            utils.ViewUtils.sendEvent(null, screen, event, params)

        @JvmStatic
        fun hideKeyboard(fragment: Fragment) = utils.ViewUtils.hideKeyboard(fragment)

        @JvmStatic
        fun hideKeyboardForFragment(fragment: Fragment) = hideKeyboard(fragment)

        @JvmStatic
        fun showKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
