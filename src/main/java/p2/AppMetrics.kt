package p2

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import utils.screen

/** Reports that this screen was shown, under the screen name [screenName] ([utils.screen]). */
fun Fragment.sendAppMetrics(@StringRes screenName: Int) = screen(screenName)
