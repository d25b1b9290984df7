/*
 * Contract returning RxJava operator objects. fetchFile emits a document's Base64 string, and
 * downloadFile completes once a URL's body is written to a file.
 */
package app.files

import okhttp3.ResponseBody
import app.files.FileApi.FileResponse
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import java.io.File

interface FileRepository {
    fun fetchFile(
        id: String?,
        documentType: String?
    ): SingleMap<FileResponse, String>

    fun downloadFile(file: File, url: String): SingleFlatMapCompletable<ResponseBody>
}
