package app.files

import fb.l_2
import java.io.File
import sa.Single

/**
 * Fetch, write, download and share steps, kept separate so callers can chain them.
 */
interface ShareFileInteractor {
    fun fetchDecodedFile(
        id: String,
        documentType: String,
        exportFormat: String?
    ): l_2<String, Unit>

    fun writeShareFile(fileName: String?, data: ByteArray): Single<Unit>

    fun downloadFile(url: String, fileName: String?): Single<File>

    fun shareFile(file: File)
}
