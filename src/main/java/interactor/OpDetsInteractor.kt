package interactor

import app.operation.OpDetailsType
import io.reactivex.rxjava3.core.Single
import payments.OperationItem

/**
 * Loads what the operation details sheet shows: an operation before its confirmation by its raw
 * id, or any other operation by its numeric id, card and details type.
 */
interface OpDetsInteractor {
    fun getOperationItem(operationId: String): Single<OperationItem>

    fun getOperationDetails(operationId: Int, cardId: Int?, type: OpDetailsType, mq: String?): Single<OperationItem>
}
