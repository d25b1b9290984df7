package app.collections

/**
 * A collection read by position: its current item count and the item at an index.
 */
interface IndexedCollection<T> {
    fun itemCount(): Int

    fun itemAt(index: Int): T
}
