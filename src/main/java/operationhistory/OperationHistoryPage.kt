package operationhistory

import operations.OperationDetails

/**
 * One page of the operation history that [OperationHistoryLoader.loadOperations] gives: the
 * operations from the requested offset, newest first (TabOperationsViewModelImpl reads
 * [operations] and asks for the next page when a page is full).
 */
class OperationHistoryPage(val operations: List<OperationDetails>)
