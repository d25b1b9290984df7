/*
 * Turns a failure into the error state: a ServiceError supplies its errorMessage, and any other
 * throwable gives a null message, which the fragment replaces with its generic server error text.
 */
package ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view

import app.message.ServiceError

class ShowErrorFunction(private val viewModel: DrareNexInfoViewModelImpl) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {

        // postValue lets this run off the main thread; observers receive the value later on the
        // main thread.
        viewModel.state.postValue(
            DrareNexInfoViewModel.ViewState.ErrorState(
                message = (error as? ServiceError)?.errorMessage
            )
        )
    }
}
