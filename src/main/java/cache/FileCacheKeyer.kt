/*
 * Keys a file by its path, adding its last-modified time when the flag is set.
 */
package cache

import coil.request.Options

import java.io.File

class FileCacheKeyer(
    val includeLastModified: Boolean
) : CacheKeyer<File> {
    /**
     * With the flag set, a file at /a/b.png modified at 1000 yields "/a/b.png:1000".
     */
    override fun key(data: File, options: Options) = if (includeLastModified) {
        "${data.path}:${data.lastModified()}"
    } else {
        data.path
    }
}
