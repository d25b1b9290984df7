/*
 * Walks an IndexedCollection from index zero, rereading its item count on every hasNext call.
 */
package app.collections

class IndexedIterator internal constructor(private val collection: IndexedCollection<Any?>) : Iterator<Any?> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < collection.itemCount()
    }

    override fun next(): Any? {
        return collection.itemAt(index++)
    }
}
