package app.paging

import app.operation.dto.OperationHistoryDto
import operationsdata.OperationsPage

/**
 * Turns one fetched history page into the paging model. pageSize must be the count sent in the
 * request: a page holding fewer operations than that is the last one.
 */
object OperationsPaging {

    @JvmStatic
    fun toPage(history: OperationHistoryDto, pageSize: Int): OperationsPage {
        val operations = history.items
        return OperationsPage(operations, operations.size < pageSize)
    }
}
