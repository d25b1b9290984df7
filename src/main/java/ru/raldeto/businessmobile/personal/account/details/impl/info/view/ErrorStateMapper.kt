/*
 * Turns any failure into ErrorState on the view model, keeping a message only for ServiceError and
 * otherwise null.
 */
package ru.raldeto.businessmobile.personal.account.details.impl.info.view

import app.message.ServiceError

class ErrorStateMapper(private val viewModel: AccountInfoViewModelImpl) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.state.value = AccountInfoViewModel.ViewState.ErrorState((e as? ServiceError)?.errorMessage)
    }
}
