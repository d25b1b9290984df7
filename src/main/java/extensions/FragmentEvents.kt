package extensions

import androidx.fragment.app.Fragment

/** Reports [event] on [screen] to analytics: [reportEvent] under the name some screens call it by. */
fun Fragment.sendEvent(screen: String, event: String) = reportEvent(screen, event)
