package extensions

import androidx.fragment.app.Fragment
import app.support.trackScreen

/** The credit details tabs' report of [eventName] on [screenName], as app.support's trackScreen sends it. */
fun Fragment.logFirebaseEventForScreens(screenName: String, eventName: String) = trackScreen(screenName, eventName)
