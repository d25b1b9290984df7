package app.support

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Reports [event] on [screen], both named by string resources (the branch map reports its details view so). */
fun Fragment.trackScreen(@StringRes screen: Int, @StringRes event: Int) = trackScreen(getString(screen), getString(event))
