package app.factory2

import app.livedata.Optional
import app.message.BinaryPayload
import fb.Loader
import java.io.File

interface ReceiptFileProvider {

    /**
     * Passing file and fileName as null lets the writer choose where to save.
     */
    fun prepareReceipt(paymentId: String, file: File?, fileName: String?, operationType: Int): Loader<BinaryPayload, Optional<File>>
}
