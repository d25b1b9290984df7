package app.files

import ab.e_2
import ad.ResponseBody
import app.confirmation.events.DispatchTask
import java.io.File
import ua.Function

/**
 * Pairs each response body with the destination file; nothing is written here.
 */
class DownloadBodyMapper(private val file: File) : Function<ResponseBody, e_2> {
    override fun apply(input: ResponseBody): e_2 =
        DispatchTask(file, 1, input).let(::e_2)
}
