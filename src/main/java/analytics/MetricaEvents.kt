package analytics

import androidx.fragment.app.Fragment
import app.support.trackScreen

/**
 * Reports [event] of the screen [screenName] (app.support.trackScreen), as the expenses step calls
 * it: the last argument is the default-argument mask of that call.
 */
object MetricaEvents {
    @JvmStatic
    fun sendEvent(fragment: Fragment, screenName: String, event: String, defaults: Int) =
        fragment.trackScreen(screenName, event)
}
