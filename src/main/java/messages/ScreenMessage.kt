package messages

import androidx.fragment.app.Fragment
import app.support.trackScreen

/** Reports [message] as an event of the screen [eventName] (app.support.trackScreen, which step 4 calls under this name). */
fun Fragment.showMessage(eventName: String, message: String) = trackScreen(eventName, message)
