/*
 * Receives a submitted PIN and passes it straight to the client's showMessage.
 */
package app.changepin2

import androidx.lifecycle.ViewModel
import wizard.PinFlowView

class PinViewModel(val client: PinFlowView) : ViewModel(), PinListener {
    override fun submitPin(pin: String) {
        client.showMessage(pin)
    }

}
