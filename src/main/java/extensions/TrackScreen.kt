package extensions

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import utils.ViewUtils

/** Reports that this fragment's screen, named by the [screen] string resource, is shown. */
fun Fragment.trackScreen(@StringRes screen: Int) = ViewUtils.trackScreen(this, getString(screen))

/** Reports the [event] string resource on the [screen] string resource from this fragment. */
fun Fragment.trackScreen(@StringRes screen: Int, @StringRes event: Int) = ViewUtils.reportEventRes(this, screen, event)
