package image.cache

import android.graphics.Bitmap

/**
 * Same cache contract as BitmapCache but without a priority argument on put.
 */
interface SimpleBitmapCache {

    fun put(
            key: MemoryTrimmable.Key,
            bitmap: Bitmap,
            extras: Map<String, Any>
    )

    operator fun get(key: MemoryTrimmable.Key): MemoryTrimmable.Result?

    fun trim(level: Int)
}
