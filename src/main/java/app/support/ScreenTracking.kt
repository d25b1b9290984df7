package app.support

import androidx.fragment.app.Fragment
import utils.ViewUtils

/**
 * Reports [event] on [screen] from this fragment; with no event, the screen itself is reported.
 */
fun Fragment.trackScreen(screen: String, event: String? = null) =
    ViewUtils.sendEvent(context, screen, event, null)

/** Reports that this fragment's screen, named by the [screen] string resource, is shown. */
fun Fragment.trackScreen(@androidx.annotation.StringRes screen: Int) = trackScreen(getString(screen))
