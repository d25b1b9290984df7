package fragments

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Reports the screen (a string id) from this fragment, as utils.ViewUtils reports it. */
fun Fragment.reportScreen(@StringRes screen: Int) = utils.ViewUtils.reportScreen(this, screen)
