package app.operation.dto

import app.operation.remote.RemoteOperationApi
import app.operation.remote.RemoteOperationApi.OperationType
import fb.q_2
import mapper.ResponseMapper
import operations.CardOperationId
import operations.ClaimOperationId
import operations.ExternalOperationId
import operations.OperationId
import operations.PaymentOperationId
import operations.TransferOperationId

class OperationRemoteDataSource(
    private val api: RemoteOperationApi
) : OperationDataSource {

    override fun fetchOperation(operationId: OperationId): q_2<*, *> {
        // Exhaustive over the shown id kinds; each id type selects a fixed OperationType.
        val response = when (operationId) {
            is TransferOperationId -> api.getOperation(operationId.id, OperationType.Transaction)
            is ClaimOperationId -> api.getOperation(operationId.id, OperationType.TransactionSBP)
            is CardOperationId -> api.getOperation(
                operationId.id,
                OperationType.TransactionSBPay
            )
            is PaymentOperationId -> api.getOperation(
                operationId.id,
                OperationType.CancelledPayment
            )
            is ExternalOperationId -> api.getOperationWithSecondary(
                operationId.id,
                OperationType.TransactionDeposit,
                operationId.secondaryId
            )
        }
        // Every branch is wrapped with the same default response mapper.
        return q_2(response, ResponseMapper.DEFAULT)
    }
}
