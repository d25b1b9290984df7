package app.extensions

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.support.trackScreen as reportScreen

/**
 * Reports [event] on [screen] from this fragment (the screen alone when there is no event), through
 * app.support's trackScreen.
 */
fun Fragment.trackScreen(screen: String, event: String? = null) = reportScreen(screen, event)

/** The same with the screen's and the event's names as string resources. */
fun Fragment.trackScreen(@StringRes screen: Int, @StringRes event: Int? = null) =
    reportScreen(getString(screen), event?.let { getString(it) })
