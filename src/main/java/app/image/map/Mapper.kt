package app.image.map

import app.image.request.j_2

/**
 * Converts T to V. The implementations here take Any and cast it, so a wrong input type throws.
 */
interface Mapper<T, V> {
    fun map(input: T, options: j_2): V
}
