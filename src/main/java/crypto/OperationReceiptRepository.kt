/*
 * Fetches an operation receipt from ReceiptApi by payment id and receipt type. It then decodes the
 * Base64 data into a BinaryPayload through Base64DecodeMapper.
 */
package crypto

import app.message.BinaryPayload
import io.reactivex.rxjava3.core.Single
import profile.ReceiptApi

internal class OperationReceiptRepository(
    private val operationReceiptApi: ReceiptApi
) : app.factory2.OperationReceiptRepository {

    override fun fetchReceipt(paymentId: String, receiptType: Int): Single<BinaryPayload> {
        return operationReceiptApi.getReceipt(paymentId, receiptType)
            .map(Base64DecodeMapper)
    }
}
