/*
 * Contract for loading the details of one operation by its OperationId, which come back as
 * OperationDetails.
 */
package app.operation.dto

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import operations.OperationDetails
import operations.OperationId

interface OperationDataSource {
        fun fetchOperation(operationId: OperationId): SingleMap<*, OperationDetails>
}
