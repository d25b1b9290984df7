package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

internal class OperationListUpdater<T>(private val viewModel: OperationListViewModelImpl) : ua.g_2<ta.b> {
    override fun accept(disposable: ta.b) {
        // Prepends AgreementActionState.Back to the current items on each accept call; a null list
        // counts as empty, so Back becomes the only item.
        viewModel.items.value = listOf(AgreementActionState.Back) + (viewModel.items.value
            ?: emptyList())
    }
}
