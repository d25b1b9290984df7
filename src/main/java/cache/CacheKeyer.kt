package cache

import y2.j_2

/**
 * Builds a string cache key; equal keys mean the same cached entry.
 */
interface CacheKeyer<T : Any> {
    fun key(data: T, options: j_2): String
}
