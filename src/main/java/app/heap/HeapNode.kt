package app.heap

import oc.EventLoop

/**
 * A node that the heap tells its position and owning queue; an index of -1 means it is not in a
 * heap.
 */
internal interface HeapNode {
    fun setIndex(index: Int)

    fun setOwner(owner: EventLoop.TaskQueue?)
}
