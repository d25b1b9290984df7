/*
 * Marks the second load as failed and reports why.
 */
package ru.raldeto.businessmobile.minerel.impl.main.view

import app.message.ServiceError
import app.minerel.ui.LoadingError

class MineRelLoadErrorHandler(val viewModel: MineRelMainViewModelImpl) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.actionState.value = ActionState.ActionFailedState
        // A service error with its own text goes out as code 0 with that text; anything else goes
        // out as code 1 without text.
        if ((throwable as? ServiceError)?.errorMessage != null) {
            viewModel.errorLiveDataCommands.value = LoadingError(0, (throwable as? ServiceError)?.errorMessage)
        } else {
            viewModel.errorLiveDataCommands.value = LoadingError(1, null)
        }
    }
}
