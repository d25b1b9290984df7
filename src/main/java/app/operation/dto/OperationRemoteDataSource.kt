/*
 * Fetches one operation's details from the remote OperationApi. The kind of OperationId picks the
 * OperationType sent to the details endpoint, and for external ids the secondary id is sent as
 * well. The resulting Single is then mapped into OperationDetails.
 */
package app.operation.dto

import app.operation.network.OperationApi as RemoteOperationApi
import app.operation.network.OperationApi.OperationType
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import mapper.ResponseMapper
import operations.CardOperationId
import operations.ClaimOperationId
import operations.ExternalOperationId
import operations.OperationDetails
import operations.OperationId
import operations.PaymentOperationId
import operations.TransferOperationId

class OperationRemoteDataSource(
    private val api: RemoteOperationApi
) : OperationDataSource {

    override fun fetchOperation(operationId: OperationId): SingleMap<*, OperationDetails> {
        // This when has no else branch, so every OperationId subtype needs a branch here or the
        // code will not compile. Only ExternalOperationId calls getOperationWithSecondary, which
        // also sends its secondaryId as additionalPayId.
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
        // Wraps the response Single in SingleMap, so each SbpDetails it emits is turned into
        // OperationDetails by ResponseMapper.DEFAULT.
        return SingleMap(response, ResponseMapper.DEFAULT)
    }
}
