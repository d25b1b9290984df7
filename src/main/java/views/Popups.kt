package views

import androidx.fragment.app.Fragment

/**
 * Reports [event] on the screen [screen], as the PIN sign-in reports its tracked login events; a
 * guess from its caller: it goes to the metrics SDK and the log (utils.trackScreen) rather than on
 * screen.
 */
fun Fragment.showPopup(screen: String, event: String) = utils.trackScreen(requireContext(), screen, event)
