/*
 * Sets the view model's state to Loading each time it receives a Disposable; the Disposable itself
 * is ignored.
 */
package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingConsumer(
    private val viewModel: OperationDetailsViewModelImpl
) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.state.value = OperationDetailsViewModel.State.Loading
    }
}
