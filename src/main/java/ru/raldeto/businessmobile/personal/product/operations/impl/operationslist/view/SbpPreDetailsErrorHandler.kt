/*
 * On failure, sets the view model state to ErrorState, taking the message only from a
 * ServiceError; any other Throwable gives a null message.
 */
package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import app.message.ServiceError

internal class SbpPreDetailsErrorHandler(
    private val viewModel: OperationSbpPreDetailsViewModelImpl
) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        viewModel.state.value = OperationListContract.OperationListState.ErrorState(
            (exception as? ServiceError)?.errorMessage
        )
    }
}
