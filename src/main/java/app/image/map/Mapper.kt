/*
 * Converts an input to another value, with the Coil request Options at hand.
 */
package app.image.map

import coil.request.Options

interface Mapper<T, V> {
    fun map(input: T, options: Options): V
}
