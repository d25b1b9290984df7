/*
 * Circular buffer whose slots are addressed by ever-growing producer and consumer counters,
 * guarded by a coroutine SynchronizedObject. growBuffer allocates larger storage and copies the
 * live window, starting at the lower of the two counters, into it. Each logical index keeps its
 * masked position, so counter arithmetic stays valid after a resize.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.state

import kotlinx.coroutines.internal.SynchronizedObject
import kotlin.math.min

internal class RingBuffer<T>(private val minCapacity: Int, sizeHint: Int, maxCapacity: Int) : SynchronizedObject() {
    private var buffer: Array<Any?>? = null
    private var producerIndex = 0L
    private var consumerIndex = 0L
    private var count = 0

    val minIndex: Long
        get() = min(consumerIndex, producerIndex)

    fun growBuffer(size: Int, newSize: Int, oldBuffer: Array<Any?>?): Array<Any?> {
        // A non-positive size, such as an Int that overflowed, raises IllegalStateException.
        if (newSize <= 0) {
            error("Buffer size overflow")
        }
        val localBuffer = arrayOfNulls<Any?>(newSize)
        // The new array is installed before the copy, so the buffer never points back at the old
        // storage.
        buffer = localBuffer
        if (oldBuffer == null) {
            return localBuffer
        }

        // Both sizes are powers of two, so masking maps a logical index to its slot
        val head = minIndex
        for (i in 0 until size) {
            val index = (i + head).toInt()
            // Example: with head 6, size 3, an old length of 4 and a new length of 8, indices 6, 7
            // and 8 come from old slots 2, 3 and 0 and land in new slots 6, 7 and 0.
            localBuffer[index and newSize - 1] = oldBuffer[oldBuffer.size - 1 and index]
        }
        return localBuffer
    }
}
