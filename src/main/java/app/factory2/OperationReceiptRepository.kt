package app.factory2

import fb.Loader

interface OperationReceiptRepository {

    /**
     * Fetches a receipt by payment id and operation type.
     */
    fun fetchReceipt(paymentId: String, operationType: Int): Loader<*, *>
}
