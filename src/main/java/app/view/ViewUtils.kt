package app.view

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.io.File

/**
 * Screen helpers: a screen's arguments in a Bundle (one value under the "args" key, the key that
 * utils.toArgs/fromArgs use), analytics events and the soft keyboard, and writing bytes to a file.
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
        fun argumentsOf(args: Any?): Bundle = toBundle(args)

        @JvmStatic
        fun <T> readArgs(bundle: Bundle?): T = getArgs(bundle)

        @JvmStatic
        fun <T> unwrapArguments(bundle: Bundle?): T = getArgs(bundle)

        @JvmStatic
        fun <T> listOf(vararg items: T): List<T> = items.asList()

        @JvmStatic
        @JvmOverloads
        fun reportEvent(fragment: Fragment, screen: String, event: String, params: Map<String, Any?>? = null) =
            sendEvent(screen, event, params)

        @JvmStatic
        @JvmOverloads
        fun reportEventWithValue(fragment: Fragment, screen: String, event: String, params: Map<String, Any?>? = null) =
            sendEvent(screen, event, params)

        @JvmStatic
        fun reportScreen(fragment: Fragment, screen: String) = sendEvent(screen, null, null)

        @JvmStatic
        @JvmOverloads
        fun sendScreenEvent(fragment: Fragment, screen: String, event: String? = null) = sendEvent(screen, event, null)

        /** Writes [bytes] to [file], replacing what it held. */
        @JvmStatic
        fun writeBytes(file: File, bytes: ByteArray) = file.writeBytes(bytes)

        /** Reports [event] (or the screen being shown, when null) on [screen] with its parameters. */
        private fun sendEvent(screen: String, event: String?, params: Map<String, Any?>?) =
            utils.ViewUtils.sendEvent(null, screen, event, params)
    }
}
