package analytics

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Reports that this screen (a string id) is shown. */
fun Fragment.trackScreen(@StringRes screen: Int) = ViewUtils.trackScreen(this, screen)
