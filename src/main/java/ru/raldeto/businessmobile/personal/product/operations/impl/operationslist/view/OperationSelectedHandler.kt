/*
 * Takes a chosen operation, resets the view model state to idle and then publishes an
 * OperationSelected event carrying it, through LiveData setters that must run on the main thread.
 */
package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import operations.OperationDetails as Operation

internal class OperationSelectedHandler(
    private val viewModel: OperationSbpPreDetailsViewModelImpl
) : (Operation) -> Unit {
    override fun invoke(operation: Operation) {
        viewModel.state.value = OperationListContract.OperationListState.IdleState
        viewModel.events.value =
            OperationListContract.OperationListEvent.OperationSelected(operation)
    }
}
