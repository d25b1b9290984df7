package crypto

import app.message.BinaryPayload
import operators.Loader
import profile.ReceiptApi

internal class OperationReceiptRepository(
    private val operationReceiptApi: ReceiptApi
) : receipt.api.OperationReceiptRepository {

    /**
     * The raw receipt is fetched by payment id and type, and its Base64 data is decoded into
     * bytes.
     */
    override fun fetchReceipt(paymentId: String, receiptType: Int): Loader<BinaryPayload> {
        return operationReceiptApi.getReceipt(paymentId, receiptType)
            .load(Base64DecodeMapper)
    }
}
