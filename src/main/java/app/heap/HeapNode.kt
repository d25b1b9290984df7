/*
 * Lets a heap element record its array slot and owning queue.
 */
package app.heap

import kotlinx.coroutines.EventLoopImplBase

internal interface HeapNode {
    fun setIndex(index: Int)

    fun setOwner(owner: EventLoopImplBase.TaskQueue?)
}
