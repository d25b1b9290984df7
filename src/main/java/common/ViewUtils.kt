package common

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The screen helpers under the names the SBP main screen's dialog listener (app.ui.dialog.
 * DialogClickListener) calls: arguments packed as utils.ViewUtils packs them, and the analytics
 * event (the screen's and the event's names) reported as app.utils.ViewUtils reports it.
 */
class ViewUtils {
    companion object {
        @JvmStatic
        fun toBundle(args: Any?): Bundle = utils.ViewUtils.toBundle(args)

        /** Reports [event] on [screen]; [defaults] is the call's defaults mask (no parameters sent). */
        @JvmStatic
        fun showAlert(fragment: Fragment, screen: String, event: String, defaults: Int) =
            app.utils.ViewUtils.reportEvent(fragment, screen, event, defaults)
    }
}
