/*
 * A data class around a Class-keyed map, so equality and hashing follow the map.
 */
package app.image.request

data class Tags(val tags: Map<Class<*>, Any>) {

    companion object {
        /** Immutable empty tags. */
        @JvmField
        val b = Tags(emptyMap())
    }
}
