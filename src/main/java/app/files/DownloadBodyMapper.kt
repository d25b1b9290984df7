/*
 * Turns a downloaded response body into a Completable that runs DispatchTask with the target file
 * only when subscribed. FileRepositoryImpl.downloadFile uses it.
 */
package app.files

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import okhttp3.ResponseBody
import app.confirmation.events.DispatchTask
import java.io.File
import io.reactivex.rxjava3.functions.Function

class DownloadBodyMapper(private val file: File) : Function<ResponseBody, CompletableFromAction> {
    override fun apply(input: ResponseBody): CompletableFromAction =
        DispatchTask(file, 1, input).let(::CompletableFromAction)
}
