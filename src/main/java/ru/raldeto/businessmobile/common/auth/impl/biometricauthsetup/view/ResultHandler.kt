/*
 * Turns each pin-code outcome of the biometric set-up into view-model output. Failures become an
 * error or info message in state, rejection hides the message, and cancellation and success become
 * navigation commands. The result goes to either state or commands, never both.
 */
package ru.raldeto.businessmobile.common.auth.impl.biometricauthsetup.view

import pincode.auth.PinCodeState

class ResultHandler(private val viewModel: BiometricAuthSetupViewModelImpl) :
    Function1<PinCodeState, Unit> {

    override fun invoke(result: PinCodeState) {
        when (result) {
            is PinCodeState.ErrorWithMessage -> {
                viewModel.state.value =
                    BiometricAuthSetupViewModel.Message2.Error(result.message)
            }
            is PinCodeState.ErrorWithDetails -> {
                // Details, unlike a message, are shown as information rather than as an error.
                viewModel.state.value = BiometricAuthSetupViewModel.Message2.Info(result.details)
            }
            PinCodeState.Cancelled -> {
                viewModel.commands.value = BiometricAuthSetupViewModel.Navigation.Finish
            }
            // Only the sign-in's mapper reports Invalidated (a key that no longer decrypts); the
            // set-up never does, and would treat it as a rejection.
            PinCodeState.Invalidated,
            PinCodeState.Rejected -> {
                viewModel.state.value = BiometricAuthSetupViewModel.Message2.Hidden
            }
            PinCodeState.Verified -> {
                // Success closes the screen, while cancellation above finishes it.
                viewModel.commands.value = BiometricAuthSetupViewModel.Navigation.Close
            }
        }
    }
}
