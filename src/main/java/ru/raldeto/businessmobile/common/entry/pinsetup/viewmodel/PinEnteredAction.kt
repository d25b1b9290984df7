/*
 * Serves as the completion callback of the PIN check and emits PinEntered with the confirmed PIN
 * on actions.
 */
package ru.raldeto.businessmobile.common.entry.pinsetup.viewmodel

class PinEnteredAction(
    private val viewModel: EntryPinSetupViewModelImpl,
    private val pinCode: String
) : () -> Unit {
    override fun invoke() {
        viewModel.actions.setValue(EntryPinSetupViewModel.Event.PinEntered(pinCode))
    }
}
