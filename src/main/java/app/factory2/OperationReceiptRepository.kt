package app.factory2

import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface OperationReceiptRepository {

    /**
     * Fetches a receipt by payment id and operation type.
     */
    fun fetchReceipt(paymentId: String, operationType: Int): SingleMap<*, *>
}
