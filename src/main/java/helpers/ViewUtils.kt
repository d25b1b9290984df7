package helpers

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Screen helpers: the arguments a screen was opened with, and the analytics report of its showing. */
class ViewUtils {
    companion object {

        /** The screen's arguments that toBundle() put in [bundle] (utils.ViewUtils.getArgs). */
        @JvmStatic
        fun <T> readArgs(bundle: Bundle?): T = utils.ViewUtils.getArgs(bundle)

        /** Reports that the screen (a string id) is shown. */
        @JvmStatic
        fun trackScreen(fragment: Fragment, @StringRes screen: Int) =
            utils.ViewUtils.sendEvent(null, fragment.getString(screen), null, null)
    }
}
