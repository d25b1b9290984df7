/*
 * Applies a confirmCode result to the view model: success resets input and reports success, a
 * wrong code reopens resend and records the attempts left, and an error reports the error result.
 */
package ru.raldeto.businessmobile.biometrics.impl.confirmation.view

import args.ResultType
import model.CodeCheckState
import app.request.StatusInfo

internal class ResultHandler(
    private val viewModel: BiometricsConfirmationViewModelImpl
) : (StatusInfo) -> Unit {
    override fun invoke(response: StatusInfo) {
        with(viewModel) {
            // Leaving FailedState lets the next five-digit code be submitted.
            viewState.value = ConfirmationViewState.LoadedState(response)

            val neverMind = commandLive

            when (response.state) {
                CodeCheckState.SUCCESS -> {
                    resetCodeState()
                    confirmationData.value = response
                    neverMind.value = ViewCommand.ShowResultCommand(
                        resultType = ResultType.SUCCESS
                    )
                }
                CodeCheckState.WRONG_CODE -> {
                    resendEnabled.value = true
                    resendHidden.value = false
                    // response.code is read as the attempts left: with 2, attempts becomes 2 and
                    // lockEvent fires; with 0, lockEvent is left alone; a null code leaves
                    // attempts unchanged.
                    response.code?.toInt()?.let { attemptsLeft ->
                        attempts = attemptsLeft
                        if (attemptsLeft > 0) {
                            lockEvent.value = true
                        }
                    }
                }
                CodeCheckState.ERROR -> {
                    neverMind.value = ViewCommand.ShowResultCommand(
                        resultType = ResultType.ERROR
                    )
                }
            }
        }
    }
}
