package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

/**
 * Switches the state to Loading whenever it receives a value.
 */
class LoadingConsumer(
    private val viewModel: OperationDetailsViewModelImpl
) : ua.g_2<ta.b> {
    override fun accept(t: ta.b) {
        viewModel.state.value = OperationDetailsViewModel.State.Loading
    }
}
