package extensions

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

// The screen reports under the names the A3 operators list and the credit request steps call:
// the screen (a string id, or its title with the event's data) reported from the fragment, as
// utils.ViewUtils reports it.

fun Fragment.trackFragmentEvent(@StringRes screen: Int) = utils.ViewUtils.reportScreen(this, screen)

fun Fragment.screenNames(@StringRes screen: Int) = utils.ViewUtils.reportScreen(this, screen)

fun Fragment.trackScreenShow(title: String, data: Map<String, Any?>?) =
    utils.ViewUtils.sendEvent(context, title, null, data)
