package operationsdata

import app.operation.dto.OperationDto

/**
 * One loaded page of an operation history. isLastPage is true when the server sent fewer
 * operations than were asked for, so no further page exists.
 */
class OperationsPage(val operations: List<OperationDto>, val isLastPage: Boolean)
