/*
 * One-off events for the operations tab: an operation was chosen, or an error occurred with a
 * numeric type and an optional message.
 */
package ru.raldeto.businessmobile.personal.features.taboperations.view

import operations.OperationDetails

sealed class OperationsEvent {
    class OperationSelectedEvent(val operation: OperationDetails) : OperationsEvent()

    class ErrorEvent(
        val type: Int,
        val message: String?
    ) : OperationsEvent()
}
