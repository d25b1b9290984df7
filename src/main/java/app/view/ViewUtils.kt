package app.view

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.io.File

/**
 * Screen helpers: a screen's arguments in a Bundle (one value under the "args" key, the key that
 * utils.toArgs/fromArgs use), analytics events and the soft keyboard, and writing bytes to a file.
 *
 * Analytics: the metrics SDK is not part of the build; events go to the log (tag "Analytics").
 */
class ViewUtils {
    companion object {
        private const val ARGS_KEY = "args"
        private const val TAG = "Analytics"

        /** A Bundle holding [args] (Parcelable or Serializable) under the arguments key. */
        @JvmStatic
        fun toBundle(args: Any?): Bundle = Bundle().apply {
            when (args) {
                null -> Unit
                is Parcelable -> putParcelable(ARGS_KEY, args)
                is Serializable -> putSerializable(ARGS_KEY, args)
                else -> throw IllegalArgumentException("Arguments must be Parcelable or Serializable: ${args.javaClass.name}")
            }
        }

        /** The value that [toBundle] put in [bundle], or null when there is none. */
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun <T> getArgs(bundle: Bundle?): T = bundle?.get(ARGS_KEY) as T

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
        private fun sendEvent(screen: String, event: String?, params: Map<String, Any?>?) {
            Log.i(TAG, buildString {
                append(screen)
                if (event != null) append(" / ").append(event)
                if (!params.isNullOrEmpty()) append(' ').append(params)
            })
        }
    }
}
