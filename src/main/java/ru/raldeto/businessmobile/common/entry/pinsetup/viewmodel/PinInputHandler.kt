/*
 * Watches the first PIN entry and, once it reaches pinLength, moves the screen to a confirmation
 * stage that holds that PIN.
 */
package ru.raldeto.businessmobile.common.entry.pinsetup.viewmodel

import app.livedata.observeForeverNonNull

class PinInputHandler(
    private val viewModel: EntryPinSetupViewModelImpl
) : (String) -> Unit {
    override fun invoke(pinCode: String) {
        // Shorter input is ignored and the state stays idle.
        if(pinCode.length == viewModel.pinLength) {
            val confirmation = EntryPinSetupViewModelImpl.PinConfirmation(pinCode)

            confirmation.message.setValue("")
            confirmation.message.observeForeverNonNull(ConfirmPinHandler(viewModel, confirmation))

            viewModel.state.setValue(confirmation)
        }
    }
}
