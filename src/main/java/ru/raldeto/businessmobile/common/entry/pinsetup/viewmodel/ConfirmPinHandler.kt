/*
 * Checks the second PIN entry against the first as the user types. A full-length mismatch sends
 * the screen back to a fresh idle entry. A full-length match starts an asynchronous check and, on
 * success, reports the PIN as entered.
 */
package ru.raldeto.businessmobile.common.entry.pinsetup.viewmodel

import app.livedata.observeForeverNonNull
import io.reactivex.rxjava3.kotlin.subscribeBy

class ConfirmPinHandler(
    private val viewModel: EntryPinSetupViewModelImpl,
    private val state: EntryPinSetupViewModelImpl.PinConfirmation
) : (String) -> Unit {
    override fun invoke(confirmPinCode: String) {
        // a complete confirmation that differs from the first entry restarts the setup
        val mismatch = (confirmPinCode.length == viewModel.pinLength
                && confirmPinCode != state.pinCode)
        state.mismatch.setValue(mismatch)

        if(mismatch) {
            state.message.setValue("")
            val pinInput = EntryPinSetupViewModel.ViewState.Idle().apply {
                message.observeForeverNonNull(PinInputHandler(viewModel))
            }
            viewModel.state.setValue(pinInput)
        }

        // With pinLength 4 and a first entry of "1234", a confirmation of "1234" reaches here. A
        // confirmation of "12" does not, and only sets mismatch to false.
        if(!mismatch && confirmPinCode.length == viewModel.pinLength) {
            state.busy.setValue(false)

            val disposable = viewModel.interactor.checkPin(confirmPinCode).subscribeBy(
                ErrorHandler(state),
                PinEnteredAction(viewModel, confirmPinCode)
            )
            // Adding the check here lets the view model's onCleared dispose it if it is still
            // running.
            viewModel.disposables.add(disposable)
        }
    }
}
