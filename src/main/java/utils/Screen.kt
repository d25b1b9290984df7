package utils

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Reports that this fragment's screen, named by the [screenName] string resource, is shown. */
fun Fragment.screen(@StringRes screenName: Int) = ViewUtils.trackScreen(this, getString(screenName))
