/*
 * Sets the submit state to an error that carries the service message; an error that is not a
 * ServiceError gives a null message.
 */
package ru.raldeto.businessmobile.minerel.impl.confirmation.view

import app.message.ServiceError

class SubmitErrorHandler(
    val viewModel: MineRelConfirmFormViewModelImpl
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        val errorMessage = (error as? ServiceError)?.getErrorMessage()
        viewModel.submitState.value = SubmitState.Error(errorMessage)
    }
}
