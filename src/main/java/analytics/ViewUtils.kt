package analytics

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Analytics helpers for screens: events and screens, as strings or string ids.
 *
 * Analytics: events go to the metrics SDK and to the log (tag "Analytics"), through
 * utils.ViewUtils.sendEvent.
 */
class ViewUtils {
    companion object {

        @JvmStatic
        @JvmOverloads
        fun reportEvent(fragment: Fragment, screen: String, event: String, params: Map<String, Any?>? = null) =
            sendEvent(screen, event, params)

        /** The form the Java bindings call, with Kotlin's defaults mask last (4: no params). */
        @JvmStatic
        fun reportEvent(fragment: Fragment, screen: String, event: String, defaults: Int) =
            reportEvent(fragment, screen, event, null)

        /** The event on the screen, both given as string ids. */
        @JvmStatic
        fun reportEvent(fragment: Fragment, @StringRes screen: Int, @StringRes event: Int) =
            sendEvent(fragment.getString(screen), fragment.getString(event), null)

        /** The same, in the form the Java bindings call, with Kotlin's defaults mask last (4: no params). */
        @JvmStatic
        fun reportEvent(fragment: Fragment, @StringRes screen: Int, @StringRes event: Int, defaults: Int) =
            reportEvent(fragment, screen, event)

        /** The event on the screen, both given as string ids. */
        @JvmStatic
        fun sendAnalyticsEvent(fragment: Fragment, @StringRes screen: Int, @StringRes event: Int) =
            sendEvent(fragment.getString(screen), fragment.getString(event), null)

        @JvmStatic
        @JvmOverloads
        fun trackEvent(fragment: Fragment, screen: String, event: String, params: Map<String, Any?>? = null) =
            sendEvent(screen, event, params)

        /** The event on the screen (a string id); with no event id, the screen itself is reported. */
        @JvmStatic
        @JvmOverloads
        fun logScreenEvent(fragment: Fragment, @StringRes screen: Int, @StringRes event: Int? = null) =
            sendEvent(fragment.getString(screen), event?.let { fragment.getString(it) }, null)

        /** The same, in the form the Java bindings call, with Kotlin's defaults mask last (4: no params). */
        @JvmStatic
        fun logScreenEvent(fragment: Fragment, @StringRes screen: Int, @StringRes event: Int?, defaults: Int) =
            logScreenEvent(fragment, screen, event)

        /** [event] on [screen]; note the order: the event comes first. */
        @JvmStatic
        fun logNamedEvent(fragment: Fragment, event: String, screen: String) = sendEvent(screen, event, null)

        /** Reports that the screen (a string id) is shown. */
        @JvmStatic
        fun reportScreen(fragment: Fragment, @StringRes screen: Int) = sendEvent(fragment.getString(screen), null, null)

        /** Reports that the screen (a string id) is shown. */
        @JvmStatic
        fun reportScreenOpened(fragment: Fragment, @StringRes screen: Int) = sendEvent(fragment.getString(screen), null, null)

        /** Reports that the screen (a string id) is shown. */
        @JvmStatic
        fun trackScreen(fragment: Fragment, @StringRes screen: Int) = sendEvent(fragment.getString(screen), null, null)

        /** Reports [event] (or the screen being shown, when null) on [screen] with its parameters. */
        private fun sendEvent(screen: String, event: String?, params: Map<String, Any?>?) =
            utils.ViewUtils.sendEvent(null, screen, event, params)
    }
}
