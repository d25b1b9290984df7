package extensions

import androidx.fragment.app.Fragment
import app.util.ViewUtils

/** Reports [event] on [screen] to analytics, as the screens' ViewUtils.reportEvent does. */
fun Fragment.sendEvent(screen: String, event: String) = ViewUtils.reportEvent(this, screen, event)
