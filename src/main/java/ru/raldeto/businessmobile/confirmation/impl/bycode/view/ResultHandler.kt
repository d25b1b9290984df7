/*
 * Applies a code check result. viewState becomes Success for every state, which lets the next
 * typed code be submitted. Try-again shows the resend button, hides the code label and updates
 * attemptsLeft, raising resendTimeout only above zero. Confirmed and failed both reset the form
 * and publish the record through codeTextMessage.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

import app.confirm.model.ConfirmationRecord

class ResultHandler(private val viewModel: ConfirmationByCodeViewModelImpl) :
        (ConfirmationRecord) -> Unit {
    override fun invoke(status: ConfirmationRecord) {
        viewModel.viewState.setValue(ViewState.Success(status))
        // State codes as ApplicationResponseMapper sets them: 1 confirmed, 2 try again, 3 failed,
        // 4 other (left as it is).
        when (status.confirmationState) {
            2 -> {
                viewModel.resendButtonVisible.setValue(true)
                viewModel.codeLabel.setValue(false)
                val attempts = status.attempts
                if (attempts != null) {
                    viewModel.attemptsLeft = attempts.toInt()
                    if (viewModel.attemptsLeft > 0) {
                        viewModel.resendTimeout.setValue(true)
                    }
                }
            }
            1 -> {
                viewModel.resetState()
                viewModel.codeTextMessage.setValue(status)
            }
            3 -> {
                viewModel.resetState()
                viewModel.codeTextMessage.setValue(status)
            }
        }
    }
}
