package app.operation.dto

import fb.q_2
import operations.OperationId

/**
 * Source that resolves an operation identifier to a response wrapper.
 */
interface OperationDataSource {
        fun fetchOperation(operationId: OperationId): q_2<*, *>
}
