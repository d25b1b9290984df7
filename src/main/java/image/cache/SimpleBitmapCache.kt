/*
 * Declares a bitmap cache keyed by Coil MemoryCache keys, with put, lookup and trimming by memory
 * level.
 */
package image.cache

import android.graphics.Bitmap
import coil.memory.MemoryCache

interface SimpleBitmapCache {

    fun put(
            key: MemoryCache.Key,
            bitmap: Bitmap,
            extras: Map<String, Any>
    )

    operator fun get(key: MemoryCache.Key): MemoryCache.Value?

    fun trim(level: Int)
}
