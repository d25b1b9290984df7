/*
 * Turns a failure into an ErrorState on the view model's state; only a ServiceError supplies its
 * errorMessage, and any other Throwable gives a null message.
 */
package ru.raldeto.businessmobile.personal.newdeposit.impl.main.view

import app.message.ServiceError
import kotlin.jvm.internal.Lambda

class ErrorHandler(val viewModel: NewDepositMainViewModelImpl) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val state = viewModel.state
        val serviceError = error as? ServiceError
        state.value = NewDepositMainViewModel.ViewState.ErrorState(serviceError?.errorMessage)
    }
}
