/*
 * Sets the step 0 view model's state to ErrorState, holding the throwable's ServiceError message
 * or null otherwise.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import app.message.ServiceError

class ShowErrorAction(private val viewModel: CreditRequestStep0ViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.state.value =
            CreditRequestStep0ViewModel.ViewState.ErrorState((throwable as? ServiceError)?.errorMessage)
    }
}
