package arguments

import android.os.Bundle

/**
 * A screen's arguments read back from its Bundle, for the provider switches that build a screen's
 * bindings from its fragment's arguments (SwitchProvider, FragmentArgumentProvider,
 * ProvidersFactory): the value that utils.ViewUtils.toBundle put under the arguments key.
 */
class ViewUtils {
    companion object {

        /** The value that utils.ViewUtils.toBundle put in [bundle], or null when there is none. */
        @JvmStatic
        fun <T> readArgument(bundle: Bundle?): T = utils.ViewUtils.getArgs(bundle)

        @JvmStatic
        fun <T> readArgumentOrNull(bundle: Bundle?): T? = utils.ViewUtils.getArgs(bundle)

        @JvmStatic
        fun <T> fromBundle(bundle: Bundle?): T = utils.ViewUtils.getArgs(bundle)

        @JvmStatic
        fun <T> fromBundleOrNull(bundle: Bundle?): T? = utils.ViewUtils.getArgs(bundle)

        @JvmStatic
        fun <T> readArgs(bundle: Bundle?): T = utils.ViewUtils.getArgs(bundle)
    }
}
