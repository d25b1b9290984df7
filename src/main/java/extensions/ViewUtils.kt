package extensions

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Screen helpers under the name the cashback list imports: its analytics reports and its arguments. */
class ViewUtils {
    companion object {

        /** Reports that the screen (a string id) is shown. */
        @JvmStatic
        fun trackScreen(fragment: Fragment, @StringRes screen: Int) =
            utils.ViewUtils.sendEvent(fragment.context, fragment.getString(screen), null, null)

        /** Reports the event (a string id) on the screen (a string id) with its parameters. */
        @JvmStatic
        fun trackEvent(fragment: Fragment, @StringRes screen: Int, @StringRes event: Int, params: Map<String, Any?>?) =
            utils.ViewUtils.sendEvent(fragment.context, fragment.getString(screen), fragment.getString(event), params)

        /** The arguments bundle that carries [args] (utils.ViewUtils.toBundle). */
        @JvmStatic
        fun toBundle(args: Any?): Bundle = utils.ViewUtils.toBundle(args)
    }
}
