/*
 * State with a title, a ScreenDensity resource and the view that shows messages.
 */
package wizard

import app.livedata.ScreenDensity

interface PinFlowState {
    val title: String
    val resources: ScreenDensity
    val view: PinFlowView
}
