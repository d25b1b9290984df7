package operationsdata

import app.operation.dto.OperationDto

/**
 * One loaded page of an operation history. isLastPage is true when the server sent fewer
 * operations than were asked for, so no further page exists.
 */
class OperationsPage(val operations: List<OperationDto>, val isLastPage: Boolean) {
    /** The page's operations and last-page flag under the names the operation list's refresh reads. */
    val items: List<OperationDto> get() = operations
    val last: Boolean get() = isLastPage
}
