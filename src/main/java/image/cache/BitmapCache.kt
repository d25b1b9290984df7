package image.cache

import android.graphics.Bitmap

/**
 * Cache of bitmaps keyed by MemoryTrimmable.Key, where several bitmaps per key are told apart by
 * priority.
 */
interface BitmapCache {

    fun put2(
            key: MemoryTrimmable.Key,
            bitmap: Bitmap,
            extras: Map<String, Any>,
            priority: Int
    )

    operator fun get(key: MemoryTrimmable.Key): MemoryTrimmable.Result?

    fun trim(level: Int)
}
