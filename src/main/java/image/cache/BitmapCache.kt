package image.cache

import android.graphics.Bitmap
import coil.memory.MemoryCache

/**
 * Cache of bitmaps keyed by MemoryCache.Key, where several bitmaps per key are told apart by
 * priority.
 */
interface BitmapCache {

    fun put2(
            key: MemoryCache.Key,
            bitmap: Bitmap,
            extras: Map<String, Any>,
            priority: Int
    )

    operator fun get(key: MemoryCache.Key): MemoryCache.Value?

    fun trim(level: Int)
}
