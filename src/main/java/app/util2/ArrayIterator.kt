/*
 * Read-only iterator that walks an array from index 0 to its last element.
 */
package app.util2

class ArrayIterator<T>(private val array: Array<T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // index++ has already advanced before the read fails, so stepping back keeps index at
            // array.size and every later next() throws again. For example, an array of size 2
            // stays at index 2.
            --index
            throw NoSuchElementException(e.message)
        }
    }

    fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
