/*
 * Keeps event-loop tasks in an array-backed binary min-heap. Each element records its own slot and
 * owning queue through HeapNode, so removeAt can take an element's stored index directly. The size
 * is read and written through an atomic field updater.
 */
package app.heap

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

import kotlinx.coroutines.EventLoopImplBase

internal class BinaryHeap<T>
    where T : HeapNode,
          T : Comparable<T> {

    @Volatile
    private var _size: Int = 0
    var size: Int
        get() = sizeUpdater.get(this)
        private set(value) = sizeUpdater.set(this, value)

    var items: Array<T?>? = null

    fun add(aPage: EventLoopImplBase.Task) {
        // The cast means add only works when this heap is itself a TaskQueue.
        aPage.setOwner(this as EventLoopImplBase.TaskQueue)
        // The array starts at 4 slots and doubles when full, so a fifth add grows it to 8.
        var arr = items ?: (arrayOfNulls<HeapNode>(4) as Array<T?>).also { items = it }
        if (size >= arr.size) {
            arr = arr.copyOf(size * 2).also { items = it }
        }
        val lastIndex = size
        size++
        arr[lastIndex] = aPage as T
        aPage.index = lastIndex

        siftUp(lastIndex)
    }

    /**
     * Moves the last element into the freed slot, then sifts it up or down; the removed element is
     * returned with its owner cleared and index set to -1.
     */
    fun removeAt(index: Int): T {
        val arr = items!!
        size--
        var i = index
        if (i < size) {
            swap(i, size)

            // Parent of slot i is (i - 1) / 2, so slot 5's parent is slot 2.
            var parentIndex = (i - 1) / 2

            if (i > 0 && arr[i]!! < arr[parentIndex]!!) {
                swap(i, parentIndex)
                siftUp(parentIndex)
            } else {
                while (true) {
                    // Children of slot i are 2i + 1 and 2i + 2; the smaller child is chosen.
                    var minIndex = 2 * i + 1
                    if (minIndex >= size) break
                    if (minIndex + 1 < size && arr[minIndex + 1]!! < arr[minIndex]!!) {
                        minIndex++
                    }
                    if (arr[i]!! <= arr[minIndex]!!) break
                    swap(i, minIndex)
                    i = minIndex
                }
            }
        }

        val aPage = arr[size]!!
        aPage.setOwner(null)
        aPage.setIndex(-1)
        arr[size] = null
        return aPage
    }

    fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val parent = (i - 1) / 2
            // Stops on equal keys, so an element never climbs past an equal parent.
            if (items!![parent]!! <= items!![i]!!) break
            swap(i, parent)
            i = parent
        }
    }

    /**
     * Both stored indices are updated so each element's index keeps matching its slot.
     */
    fun swap(i: Int, j: Int) {
        val a = items!![j]!!
        val b = items!![i]!!
        items!![i] = a
        items!![j] = b

        a.setIndex(i)
        b.setIndex(j)
    }

    companion object {
        private val sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(
            BinaryHeap::class.java, BinaryHeap<*>::_size.name
        )
    }
}
