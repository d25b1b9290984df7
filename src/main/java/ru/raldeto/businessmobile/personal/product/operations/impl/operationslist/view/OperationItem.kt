package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import app.operation.dto.OperationDto

/**
 * A row of the paged operation list: a loaded operation, or the row that stands first while a page
 * loads (OperationListUpdater adds it, FilterOutErrorItems removes it when the load ends). The
 * list code imports it as `ListItem`.
 */
sealed class OperationItem {
    class Operation(val operation: OperationDto) : OperationItem()
    object Error : OperationItem()
}
