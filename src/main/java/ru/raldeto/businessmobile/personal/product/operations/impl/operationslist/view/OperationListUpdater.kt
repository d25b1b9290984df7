package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

internal class OperationListUpdater(private val viewModel: OperationListViewModelImpl) : io.reactivex.rxjava3.functions.Consumer<io.reactivex.rxjava3.disposables.Disposable> {
    override fun accept(disposable: io.reactivex.rxjava3.disposables.Disposable) {
        // Prepends the loading row to the current items on each accept call; a null list counts as
        // empty, so it becomes the only item. FilterOutErrorItems removes it when the load ends.
        viewModel.items.value = listOf(OperationItem.Error) + (viewModel.items.value
            ?: emptyList())
    }
}
