package common

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import core.CoreModule
import core.readArguments
import core.reportScreen
import utils.ViewUtils

/**
 * The QR code screen's module, written from the screen: the object its graph's factories take as
 * their owner (a CoreModule, as the payment-methods source's factories want it), and the screen's
 * argument and analytics helpers under the names it calls.
 */
class CommonModule : CoreModule() {
    companion object {
        /** The arguments a screen was opened with. */
        @JvmStatic
        fun readArgs(bundle: Bundle?): Any? = readArguments(bundle)

        /** A Bundle holding [args] as a screen's arguments. */
        @JvmStatic
        fun toBundle(args: Any?): Bundle = ViewUtils.toBundle(args)

        /** Reports that [fragment]'s screen is shown. */
        @JvmStatic
        fun reportScreen(fragment: Fragment, @StringRes screen: Int) = fragment.reportScreen(screen)
    }
}
