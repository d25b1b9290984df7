package app.support

import androidx.fragment.app.Fragment
import utils.ViewUtils

/**
 * Reports [event] on [screen] from this fragment; with no event, the screen itself is reported.
 */
fun Fragment.trackScreen(screen: String, event: String? = null) =
    ViewUtils.sendEvent(context, screen, event, null)
