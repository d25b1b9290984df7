/*
 * Contract for building a cache key string from a data value and request options.
 */
package cache

import coil.request.Options

interface CacheKeyer<T : Any> {
    fun key(data: T, options: Options): String
}
