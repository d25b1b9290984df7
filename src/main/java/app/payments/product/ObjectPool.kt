package app.payments.product

import java.io.Serializable

// storage holds the pool array, or a text for the text constructors
open class ObjectPool {
    val storage: Serializable
    var size: Int

    /**
     * Creates a new instance with the given capacity.
     *
     * @param maxPoolSize The max pool size.
     */
    constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        @Suppress("UNCHECKED_CAST")
        storage = arrayOfNulls<Any>(maxPoolSize) as Serializable
        size = 0
    }

    constructor(text: String, size: Int) {
        storage = text
        this.size = size
    }

    constructor(size: Int, message: String) {
        this.size = size
        storage = message
    }

    /**
     * @return An instance from the pool if such, null otherwise.
     */
    open fun acquire(): Any? {
        return if (size > 0) {
            @Suppress("UNCHECKED_CAST")
            val arr = storage as Array<Any?>
            val item = arr[size - 1]
            arr[size - 1] = null
            size -= 1
            item
        } else {
            null
        }
    }

    /**
     * Release an instance to the pool.
     *
     * @param instance The instance to release.
     * @return Whether the instance was put in the pool.
     *
     * @throws IllegalStateException If the instance is already in the pool.
     */
    @Suppress("UNCHECKED_CAST")
    open fun release(instance: Any?): Boolean {
        check(
            !isInPool(instance, arr = storage as Array<Any?>, size = size),
            { "Already in the pool!" })
        return if (size < (storage as Array<Any?>).size) {
            (storage as Array<Any?>)[size] = instance
            size += 1
            true
        } else {
            false
        }
    }

    private fun isInPool(instance: Any?, arr: Array<Any?>, size: Int): Boolean {
        for (i in 0 until size) {
            if (arr[i] === instance) {
                return true
            }
        }
        return false
    }
}
