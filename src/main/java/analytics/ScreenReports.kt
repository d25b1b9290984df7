package analytics

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

// The screen report under the names the card activation PIN screen and the credit card request
// call it by: the screen (a string id) reported from the fragment, as utils.ViewUtils reports it.

fun Fragment.reportScreen(@StringRes screen: Int) = utils.ViewUtils.reportScreen(this, screen)

@JvmName("reportScreenOf")
fun reportScreen(fragment: Fragment, @StringRes screen: Int) = utils.ViewUtils.reportScreen(fragment, screen)
