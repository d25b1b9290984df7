package views

import androidx.fragment.app.Fragment

/**
 * Reports [event] on the screen [screen], as the PIN sign-in reports its tracked login events; a
 * guess from its caller: the metrics services can't be had here, so it goes to the log
 * (utils.trackScreen) rather than on screen.
 */
fun Fragment.showPopup(screen: String, event: String) = utils.trackScreen(requireContext(), screen, event)
