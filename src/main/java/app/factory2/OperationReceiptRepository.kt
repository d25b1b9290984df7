/*
 * Fetches a receipt's binary payload for a payment id and an operation type.
 */
package app.factory2

import app.message.BinaryPayload
import io.reactivex.rxjava3.core.Single

interface OperationReceiptRepository {

    fun fetchReceipt(paymentId: String, operationType: Int): Single<BinaryPayload>
}
