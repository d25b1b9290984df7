/*
 * Prepares a receipt as a Single that maps its binary payload to an optional file.
 */
package app.factory2

import app.livedata.Optional
import app.message.BinaryPayload
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import java.io.File

interface ReceiptFileProvider {

    fun prepareReceipt(paymentId: String, file: File?, fileName: String?, operationType: Int): SingleMap<BinaryPayload, Optional<File>>
}
