package app.analytics

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Reports that this fragment's screen, named by [screenName], was opened (utils.trackScreen). */
fun Fragment.trackScreenOpened(@StringRes screenName: Int) =
    utils.trackScreen(requireContext(), getString(screenName))

/** Reports a tap on back ([eventName]) on the screen [screenName] of [fragment] (utils.trackScreen). */
fun trackTappedBackWithScreen(fragment: Fragment, screenName: String, eventName: String) =
    utils.trackScreen(fragment.requireContext(), screenName, eventName)

/** Reports that this fragment's screen, named by the [screenName] string resource, is shown (trackScreenOpened). */
fun Fragment.sendScreen(@StringRes screenName: Int) = trackScreenOpened(screenName)
