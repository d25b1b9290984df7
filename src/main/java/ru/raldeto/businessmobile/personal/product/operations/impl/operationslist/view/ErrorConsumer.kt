/*
 * Writes an Error state to the view model for each Throwable; only a ServiceError keeps its
 * errorMessage, and any other throwable gives a null message.
 */
package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import io.reactivex.rxjava3.functions.Consumer

import app.message.ServiceError

class ErrorConsumer(
    private val viewModel: OperationDetailsViewModelImpl
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.state.value =
            OperationDetailsViewModel.State.Error(message = (t as? ServiceError)?.errorMessage)
    }
}
