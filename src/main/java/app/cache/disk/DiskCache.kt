/*
 * Cache entry that hands out an already-open BufferedSource until it is closed. Both source() and
 * close() lock on the instance, so a reader either gets the live source or fails the closed check.
 * Closing marks the entry closed and quietly closes the source.
 */
package app.cache.disk

import app.lifecycle.AgreementActionState
import okio.BufferedSource
import java.io.File

class DiskCache(
    private var source: BufferedSource?,
    private val directoryProvider: () -> File,
    private val metadata: CacheSource.Metadata,
) : CacheSource() {

    private var closed = false

    override fun metadata(): CacheSource.Metadata = metadata

    override fun source(): BufferedSource {
        synchronized(this) {
            // After close, this throws IllegalStateException with the message "closed".
            check(!closed) { "closed" }
            val currentSource = source
            if (currentSource != null) {
                return currentSource
            }
            // A null source fails with NullPointerException instead of returning null.
            throw NullPointerException()
        }
    }

    override fun close() = synchronized(this) {
        closed = true
        source?.let { AgreementActionState.closeQuietly(it) }
        Unit
    }
}
