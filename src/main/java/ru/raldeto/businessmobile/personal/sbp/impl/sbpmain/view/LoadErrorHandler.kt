/*
 * On a load failure, sets the bank state to RetryIntent and emits an error event. A ServiceError
 * with a message shows that text. Any other error, or a null message, gets the BALANCE dialog
 * type.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view

import app.message.ServiceError
import sbpmain.ErrorDialogType
import sbpmain.ErrorEvent

internal class LoadErrorHandler(
    private val viewModel: SbpMainViewModelImpl
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.bankState.value = SbpMainIntent.RetryIntent
        val message = (error as? ServiceError)?.errorMessage
        viewModel.errorEvents.value = if (message != null) {
            ErrorEvent(null, message, null, null)
        } else {
            ErrorEvent(ErrorDialogType.BALANCE, null, null, null)
        }
    }
}
