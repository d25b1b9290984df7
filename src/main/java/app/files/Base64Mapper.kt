/*
 * Decodes a Base64 string into bytes and writes them through writeShareFile, with exportFormat
 * used as the file name. It serves as the flatMap step of fetchDecodedFile.
 */
package app.files

import android.util.Base64
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.io.File

class Base64Mapper(
    private val interactor: FileShareRepositoryImpl,
    private val exportFormat: String?
) : Function<String, Single<File>> {
    override fun apply(input: String): Single<File> =
        Base64.decode(input, Base64.DEFAULT).let { interactor.writeShareFile(exportFormat, it) }
}
