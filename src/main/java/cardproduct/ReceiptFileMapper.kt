/*
 * Turns a downloaded BinaryPayload into a file under directory/exported/receipts, replacing what
 * that folder held, and wraps the outcome in Optional.
 */
package cardproduct

import app.livedata.Optional
import request.model.BinaryPayload
import io.reactivex.rxjava3.functions.Function
import utils.ViewUtils
import java.io.File

class ReceiptFileMapper(
    private val repository: CardProductRepositoryImpl,
    private val directory: File,
    private val fileName: String
) : Function<BinaryPayload, Optional<File>> {

    override fun apply(payload: BinaryPayload): Optional<File> {
        val bytes = payload.getBytes()
        // A payload without bytes yields Optional.None and leaves the folder untouched.
        val result: File? = if (bytes == null) null else {
            val root = File(File(directory, "exported"), "receipts")
            root.mkdirs()

            // Previously exported receipts are removed before the new one is written.
            val kept = root.listFiles()
            // listFiles returns null when root is not a directory or cannot be read, for example
            // after a failed mkdirs, and then nothing is deleted.
            if (kept != null) {
                for (stale in kept) {
                    try {
                        stale.delete()
                    } catch (ignored: Exception) {
                    }
                }
            }

            val output = File(root, fileName)
            ViewUtils.writeBytes(output, bytes)
            output
        }

        return if (result == null) Optional.None else Optional.Some(result)
    }
}
