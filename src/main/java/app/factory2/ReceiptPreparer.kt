/*
 * Builds the receipt pipeline: it fetches the payload from OperationReceiptRepository, applies
 * ioMainSingle, then maps the result through ReceiptFileMapper into an Optional file.
 */
package app.factory2

import app.torsafen.ioMainSingle
import app.livedata.Optional
import app.message.BinaryPayload
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import java.io.File

class ReceiptPreparer(val operationReceiptRepository: OperationReceiptRepository) : ReceiptFileProvider {

    /**
     * Nothing runs until subscription, and the file write happens only after the fetch succeeds; a
     * fetch error skips it.
     */
    override fun prepareReceipt(paymentId: String, file: File?, fileName: String?, operationType: Int): SingleMap<BinaryPayload, Optional<File>> =
        SingleMap(
            operationReceiptRepository.fetchReceipt(paymentId, operationType).ioMainSingle(),
            ReceiptFileMapper(file, fileName)
        )
}
