package app.files

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import java.io.File
import io.reactivex.rxjava3.core.Single

/**
 * Fetch, write, download and share steps, kept separate so callers can chain them.
 */
interface ShareFileInteractor {
    fun fetchDecodedFile(
        id: String?,
        documentType: String?,
        exportFormat: String?
    ): SingleFlatMap<String, File>

    fun writeShareFile(fileName: String?, data: ByteArray): Single<File>

    /**
     * Writes at once on the calling thread and returns the written file.
     */
    fun saveFile(fileName: String, data: ByteArray): File

    fun downloadFile(url: String, fileName: String?): Single<File>

    fun shareFile(file: File)
}
