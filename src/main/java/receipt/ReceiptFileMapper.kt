package receipt

import app.livedata.Optional
import binarydata.BinaryPayload
import ua.o_2
import java.io.File

/**
 * Saves the downloaded agreement bytes through gateway.saveAs.
 */
class ReceiptFileMapper(private val gateway: ReceiptGatewayImpl,
                        private val targetFile: File?,
                        private val fileName: String?) : o_2<BinaryPayload, Optional<File>> {
    override fun apply(it: BinaryPayload): Optional<File> = gateway.saveAs(it.data, targetFile, fileName)
}
