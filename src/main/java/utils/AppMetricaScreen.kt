package utils

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Reports that this fragment's screen, named by the [screenName] string resource, is shown ([screen]). */
fun Fragment.appMetricaScreen(@StringRes screenName: Int) = screen(screenName)
