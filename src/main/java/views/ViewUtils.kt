package views

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.io.Serializable
import android.view.ViewGroup

/**
 * Screen helpers: a screen's arguments in a Bundle (one value under the "args" key, the key that
 * utils.toArgs/fromArgs use), analytics events and the soft keyboard, and layout animation.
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

        @JvmStatic
        fun <T> readArgs(bundle: Bundle?): T = getArgs(bundle)

        /** A dictionary value as the server sends it, as the app keeps it (null without a key). */
        @JvmStatic
        fun toDictionary(item: app.loan.application.DictionaryItem?): app.model.KeyNameValue? =
            mapping.aKeyNameValueToDictionaryItem(item)

        /** The event on the screen, both given as string ids; with no event id, the screen itself. */
        @JvmStatic
        @JvmOverloads
        fun trackEvent(fragment: Fragment, @StringRes screen: Int, @StringRes event: Int? = null) =
            sendEvent(fragment.getString(screen), event?.let { fragment.getString(it) }, null)

        /** Animates the changes of the group's children: the layout-transition adapter, switched on. */
        @JvmStatic
        fun animateLayoutChanges(group: ViewGroup) = app.ui4.setLayoutTransitionEnabled(group, true)

        /** Reports [event] (or the screen being shown, when null) on [screen] with its parameters. */
        private fun sendEvent(screen: String, event: String?, params: Map<String, Any?>?) =
            utils.ViewUtils.sendEvent(null, screen, event, params)
    }
}
