/*
 * Holds two ints, first and last, as given; nothing checks that first does not exceed last.
 */
package util.range

class IndexRange(first: Int, last: Int) {
    private val first: Int = first
    private val last: Int = last

    fun getFirst(): Int = first
    fun getLast(): Int = last
}
