/*
 * Cache metadata that tags an entry with an integer version, held privately.
 */
package app.cache.disk

class VersionMetadata(private val version: Int) : CacheSource.Metadata()
