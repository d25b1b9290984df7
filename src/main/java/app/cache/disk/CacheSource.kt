/*
 * Contract for a closeable cache entry that exposes its bytes as an okio BufferedSource and
 * describes them with a Metadata subtype.
 */
package app.cache.disk

import okio.BufferedSource
import java.io.Closeable
import java.io.IOException

abstract class CacheSource : Closeable {
    @Throws(IOException::class)
    abstract fun source(): BufferedSource
    abstract fun metadata(): Metadata

    abstract class Metadata
}
