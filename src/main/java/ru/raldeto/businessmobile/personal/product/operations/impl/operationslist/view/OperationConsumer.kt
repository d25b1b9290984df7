/*
 * Writes each received OperationDetails into the view model as an Updated state, replacing
 * whatever state was there before.
 */
package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import io.reactivex.rxjava3.functions.Consumer

import operations.OperationDetails

class OperationConsumer(
    private val viewModel: OperationDetailsViewModelImpl
) : Consumer<OperationDetails> {
    override fun accept(t: OperationDetails) {
        viewModel.state.value = OperationDetailsViewModel.State.Updated(operation = t)
    }
}
