/*
 * Runs when confirmCode fails: it returns viewState to IdleState so that a new five-digit code can
 * be sent, and asks the view to show the error result.
 */
package ru.raldeto.businessmobile.biometrics.impl.confirmation.view

import args.ResultType

internal class ErrorHandler(
    private val viewModel: BiometricsConfirmationViewModelImpl
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.viewState.value = ConfirmationViewState.IdleState
        viewModel.commandLive.value = ViewCommand.ShowResultCommand(
            resultType = ResultType.ERROR
        )
    }
}
