package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import operations.OperationDetails

class OperationConsumer(
    private val viewModel: OperationDetailsViewModelImpl
) : ua.g_2<OperationDetails> {
    /**
     * Emits Updated, not Loaded, for every operation received.
     */
    override fun accept(t: OperationDetails) {
        viewModel.state.value = OperationDetailsViewModel.State.Updated(operation = t)
    }
}
