package receipt

import app.livedata.Optional
import binarydata.BinaryPayload
import io.reactivex.rxjava3.functions.Function
import java.io.File

/**
 * Saves the downloaded agreement bytes through gateway.saveAs.
 */
class ReceiptFileMapper(private val gateway: ReceiptGatewayImpl,
                        private val targetFile: File?,
                        private val fileName: String?) : Function<BinaryPayload, Optional<File>> {
    override fun apply(it: BinaryPayload): Optional<File> = gateway.saveAs(it.data, targetFile, fileName)
}
