package app.files

import app.files.FileApi.FileResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Throws when the response JSON has no "data" field.
 */
object DataExtractor : Function<FileResponse, String> {
    override fun apply(input: FileResponse) = input.data!!
}
