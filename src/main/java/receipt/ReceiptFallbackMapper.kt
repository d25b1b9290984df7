/*
 * Saves the bytes fetched from the requisites request through the gateway's saveAs, using the
 * target directory and file name given at construction.
 */
package receipt

import app.livedata.Optional
import bytes.ByteArrayHolder
import io.reactivex.rxjava3.functions.Function
import java.io.File

class ReceiptFallbackMapper(private val gateway: ReceiptGatewayImpl,
                            private val targetFile: File?,
                            private val fileName: String?) : Function<ByteArrayHolder, Optional<File>> {
    override fun apply(it: ByteArrayHolder): Optional<File> = gateway.saveAs(it.bytes, targetFile, fileName)
}
