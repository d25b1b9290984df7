/*
 * Declares what the operations list view model exposes: a state LiveData that is idle, loading or
 * error, and an event LiveData that announces a selected operation.
 */
package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import androidx.lifecycle.LiveData
import operations.OperationDetails as Operation

interface OperationListContract {

    val state: LiveData<OperationListState>
    val events: LiveData<OperationListEvent>

    sealed class OperationListState {
        object IdleState : OperationListState()
        object LoadingState : OperationListState()
        class ErrorState(val errorMessage: String?) : OperationListState()
    }

    sealed class OperationListEvent {
        class OperationSelected(val operation: Operation) : OperationListEvent()
    }
}
