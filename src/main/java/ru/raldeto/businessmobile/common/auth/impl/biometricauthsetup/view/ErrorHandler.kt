/*
 * Maps any thrown failure to an error message without text on the set-up view model's state.
 */
package ru.raldeto.businessmobile.common.auth.impl.biometricauthsetup.view

class ErrorHandler(private val viewModel: BiometricAuthSetupViewModelImpl) :
    Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        viewModel.state.value = BiometricAuthSetupViewModel.Message2.Error(null)
    }
}
