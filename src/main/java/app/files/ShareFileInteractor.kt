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

    /**
     * The document's file by its id and type (the credit application's documents download so):
     * [fetchDecodedFile].
     */
    fun downloadFile(id: String?, documentType: String?, exportFormat: String?): Single<File> =
        fetchDecodedFile(id, documentType, exportFormat)

    fun shareFile(file: File)

    /**
     * The document's file by its id and type, written under [fileName] for sharing (the document
     * signing screen's name for [fetchDecodedFile], whose last argument names the written file).
     */
    fun shareFile(id: String?, documentType: String?, fileName: String?): Single<File> =
        fetchDecodedFile(id, documentType, fileName)

    /** The credit info screen's name for [shareFile]. */
    fun share(file: File) = shareFile(file)
}
