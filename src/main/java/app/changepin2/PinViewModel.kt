package app.changepin2

import androidx.lifecycle.g0_2
import wizard.PinFlowView

class PinViewModel(val client: PinFlowView) : g0_2(), PinListener {
    override fun submitPin(pin: String) {
        client.showMessage(pin)
    }

}
