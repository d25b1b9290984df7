package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import app.operation.dto.OperationDto

/**
 * A row of the paged operation list: a loaded operation, or the error row that a failed page load
 * leaves at the end (removed again by the next load). The list code imports it as `ListItem`.
 */
sealed class OperationItem {
    class Operation(val operation: OperationDto) : OperationItem()
    object Error : OperationItem()
}
