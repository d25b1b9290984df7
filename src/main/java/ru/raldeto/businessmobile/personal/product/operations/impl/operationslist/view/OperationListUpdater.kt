package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

internal class OperationListUpdater<T>(private val viewModel: OperationListViewModelImpl) : io.reactivex.rxjava3.functions.Consumer<io.reactivex.rxjava3.disposables.Disposable> {
    override fun accept(disposable: io.reactivex.rxjava3.disposables.Disposable) {
        // Prepends AgreementActionState.Back to the current items on each accept call; a null list
        // counts as empty, so Back becomes the only item.
        viewModel.items.value = listOf(AgreementActionState.Back) + (viewModel.items.value
            ?: emptyList())
    }
}
