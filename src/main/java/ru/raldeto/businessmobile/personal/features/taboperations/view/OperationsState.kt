/*
 * Screen states for the operations tab: loading, no operations, rows to show, an error with a type
 * and an optional message, or a search with no results.
 */
package ru.raldeto.businessmobile.personal.features.taboperations.view

sealed class OperationsState {
    object LoadingState : OperationsState()

    object EmptyState : OperationsState()

    class ContentState(val items: List<OperationListItem>) : OperationsState()

    class ErrorState(
        val type: Int,
        val message: String?
    ) : OperationsState()

    object SearchEmptyState : OperationsState()
}
