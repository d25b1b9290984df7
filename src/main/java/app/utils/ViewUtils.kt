package app.utils

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Screen helpers: a screen's arguments in a Bundle and analytics events.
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

        /** The push credentials carried in [bundle], or null. */
        @JvmStatic
        fun <T> getPushCredentials(bundle: Bundle?): T = getArgs(bundle)

        @JvmStatic
        fun <T> fromBundle(bundle: Bundle?): T = getArgs(bundle)

        @JvmStatic
        fun <T> readArgs(bundle: Bundle?): T = getArgs(bundle)

        @JvmStatic
        @JvmOverloads
        fun reportEvent(fragment: Fragment, screen: String, event: String, params: Map<String, Any?>? = null) =
            sendEvent(screen, event, params)

        /** The form the Java bindings call, with Kotlin's defaults mask last (4: no params). */
        @JvmStatic
        fun reportEvent(fragment: Fragment, screen: String, event: String, defaults: Int) =
            reportEvent(fragment, screen, event, null)

        /** [reportEvent] under the name the credit request's bindings call it by, defaults mask last. */
        @JvmStatic
        fun trackEvent(fragment: Fragment, screen: String, event: String, defaults: Int) =
            reportEvent(fragment, screen, event, null)

        /** [toBundle], as the credit request's bindings name it for a bottom sheet's arguments. */
        @JvmStatic
        fun createArguments(args: Any?): Bundle = toBundle(args)

        /** The event on the screen, both given as string ids. */
        @JvmStatic
        fun sendEvent(fragment: Fragment, @StringRes screen: Int, @StringRes event: Int) =
            sendEvent(fragment.getString(screen), fragment.getString(event), null)

        @JvmStatic
        @JvmOverloads
        fun showScreenEvent(fragment: Fragment, screen: String, event: String, params: Map<String, Any?>? = null) =
            sendEvent(screen, event, params)

        @JvmStatic
        fun showScreenEventRes(fragment: Fragment, @StringRes screen: Int, event: String) =
            sendEvent(fragment.getString(screen), event, null)

        /** The event as a string id too, with the defaults mask last (`$default` call sites pass it; unused). */
        @JvmStatic
        fun showScreenEventRes(fragment: Fragment, @StringRes screen: Int, @StringRes event: Int, mask: Int) =
            showScreenEventRes(fragment, screen, fragment.getString(event))

        /** Reports [event] (or the screen being shown, when null) on [screen] with its parameters. */
        private fun sendEvent(screen: String, event: String?, params: Map<String, Any?>?) =
            utils.ViewUtils.sendEvent(null, screen, event, params)
    }
}
