/*
 * Writes, downloads and shares files kept in one scratch folder, exported/sharetemp under the
 * app's files directory. fetchDecodedFile gets a Base64 string through FileRepository and hands it
 * to Base64Mapper, which decodes it and calls back into writeShareFile. writeShareFile, saveFile
 * and downloadFile each choose a target name with shareTarget, then delete the folder's files
 * before writing. shareFile exposes a written file through FileProvider.
 */
package app.files

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.torsafen.ioMainSingle
import com.idamobile.android.RaldeTo.R
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import java.io.File
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import app.encoding.proto.LazyFactory

class FileShareRepositoryImpl(
    private val downloadFileRepository: FileRepository,
    private val context: Context,
    mainThreadScheduler: Scheduler
) : ShareFileInteractor {

    /**
     * The exportFormat argument becomes the written file's name, and a null one gives "file".
     */
    override fun fetchDecodedFile(
        id: String?,
        documentType: String?,
        exportFormat: String?
    ): SingleFlatMap<String, File> = SingleFlatMap(
        downloadFileRepository.fetchFile(id, documentType).ioMainSingle(),
        { input: String -> Single.just(input).flatMap(Base64Mapper(this, exportFormat)).ioMainSingle() }
    )

    /**
     * The folder is created and emptied when this method is called, not when the Single is
     * subscribed. Only WriteFileTask runs later.
     */
    override fun writeShareFile(fileName: String?, data: ByteArray): Single<File> =
        File(File(context.filesDir, "exported"), "sharetemp")
            .apply { mkdirs() }
            .let { shareTarget(it, fileName ?: "file") to it }
            .apply { second.listFiles()?.forEach {
                try {
                    it.delete()
                } catch (ignore:Exception){
                }
            } }
            .let { SingleFromCallable(WriteFileTask(it.first, data)).map { it as File }.ioMainSingle() }

    /**
     * Like writeShareFile, but written at once (callers run it on their worker thread).
     */
    override fun saveFile(fileName: String, data: ByteArray): File =
        File(File(context.filesDir, "exported"), "sharetemp")
            .apply { mkdirs() }
            .let { shareTarget(it, fileName) to it }
            .apply { second.listFiles()?.forEach {
                try {
                    it.delete()
                } catch (ignore:Exception){
                }
            } }
            .let { WriteFileTask(it.first, data).call() as File }

    /**
     * The name falls back from fileName to the URL's last path segment, then to "file". For
     * example, ".../docs/report.pdf" with a null fileName writes report.pdf. The folder is cleared
     * at call time.
     */
    override fun downloadFile(url: String, fileName: String?): Single<File> =
        File(File(context.filesDir, "exported"), "sharetemp")
            .apply { mkdirs() }
            .let { shareTarget(it, fileName ?: Uri.parse(url).lastPathSegment ?: "file") to it }
            .apply { second.listFiles()?.forEach {
                try {
                    it.delete()
                } catch (ignore:Exception){
                }
            } }
            .let {
                downloadFileRepository
                    .downloadFile(it.first, url)
                    .andThen(Single.just(it.first))
                    .ioMainSingle()
            }

    override fun shareFile(file: File) {
        val shareUri = FileProvider.getUriForFile(
            context,
            context.getString(R.string.file_provider_authority),
            file
        )
        LazyFactory.share(context, shareUri, null)
    }

    /**
     * Keeps the target directly inside dir. A name whose canonical parent is dir is used as given;
     * any other name falls back to its last segment. For example, "a/b.pdf" or "../b.pdf" gives
     * dir/b.pdf, while "", "." or ".." gives dir/file.
     */
    private fun shareTarget(dir: File, name: String): File {
        val target = File(dir, name)
        if (target.canonicalFile.parentFile == dir.canonicalFile) return target
        val baseName = File(name).name.takeUnless { it.isEmpty() || it == "." || it == ".." }
        return File(dir, baseName ?: "file")
    }

}
