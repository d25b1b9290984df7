/*
 * Builds the FileRepository operators directly. fetchFile maps the response through DataExtractor,
 * whose exception on missing data becomes the Single's error. downloadFile feeds the streamed body
 * to DownloadBodyMapper. Nothing runs until a caller subscribes.
 */
package app.files

import okhttp3.ResponseBody
import app.files.FileApi.FileResponse
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import java.io.File

class FileRepositoryImpl(private val api: FileApi) : FileRepository {

    override fun fetchFile(id: String?, documentType: String?): SingleMap<FileResponse, String> =
        SingleMap(api.getPersonalFile(id, documentType), DataExtractor)

    override fun downloadFile(file: File, url: String): SingleFlatMapCompletable<ResponseBody> =
        SingleFlatMapCompletable(api.downloadUrl(url), DownloadBodyMapper(file))
}
