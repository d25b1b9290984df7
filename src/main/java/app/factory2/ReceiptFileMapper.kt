/*
 * Converts a receipt payload into a file, returning Optional.None when ActivityHelper.writeReceipt
 * yields null.
 */
package app.factory2

import helpers.ActivityHelper
import app.livedata.Optional
import app.message.BinaryPayload
import java.io.File
import io.reactivex.rxjava3.functions.Function

class ReceiptFileMapper(val file: File?, val fileName: String?) : Function<BinaryPayload, Optional<File>> {

    override fun apply(it: BinaryPayload): Optional<File> {
        // This local file shadows the constructor's file property; the property is the target
        // passed to writeReceipt.
        val file =  ActivityHelper.writeReceipt(it.data, file, fileName)
        return if (file == null) Optional.None else Optional.Some(file)
    }
}
