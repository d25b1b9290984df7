package app.lifecycle

import android.content.Context
import java.io.Closeable
import java.io.File

/**
 * Helpers of the disk cache: quiet closing of a source and the directory cached entries go to.
 */
object AgreementActionState {

    /**
     * Closes the resource; a checked failure while closing is dropped, a RuntimeException is not.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
        }
    }

    /**
     * The application's cache directory, created when it is missing.
     */
    fun cacheDirectory(context: Context): File = context.cacheDir.apply { mkdirs() }
}
