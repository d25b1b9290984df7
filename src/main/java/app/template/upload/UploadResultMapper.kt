/*
 * Writes the downloaded bytes to a file through ActivityHelper, using the given file and filename.
 * It returns the written file as Some, or None when the helper returns null.
 */
package app.template.upload

import app.livedata.Optional
import helpers.ActivityHelper
import java.io.File
import io.reactivex.rxjava3.functions.Function
import util.bytes.ByteHolder

class UploadResultMapper(private val file: File?, private val filename: String?) : Function<ByteHolder, Optional<File>> {
    override fun apply(value: ByteHolder): Optional<File> {
        val result = ActivityHelper.writeBytesToFile(value.bytes, file, filename)
        return if (result == null) {
            Optional.None
        } else {
            Optional.Some(result)
        }
    }
}
