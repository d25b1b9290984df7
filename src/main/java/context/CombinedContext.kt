/*
 * Immutable left-leaning chain of context elements: each node pairs a left context with one
 * element, so fold visits the leftmost element first while lookups start from the rightmost.
 * Equality and hashing ignore element order.
 */
package context

import java.io.Serializable

internal class CombinedContext(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element
) : CoroutineContext, Serializable {

   override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * If this node's element matches, dropping it leaves just left; otherwise this is returned
     * unchanged when nothing was removed, or collapses to the bare element when left emptied.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    /**
     * Sizes must match and every element must be found in the other by key and equals, so [a, b]
     * equals [b, a].
     */
    override fun equals(other: Any?): Boolean = this === other || other is CombinedContext && other.size() == size() &&
            other.containsAll(this)

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            // Assumes the innermost left is an Element, as plus and minusKey never build a node
            // over an empty left.
            if (next is CombinedContext) cur = next else return contains(next as CoroutineContext.Element)
        }
    }

    private operator fun contains(element: CoroutineContext.Element) = get(element.key) == element

    /**
     * Starts at 2 for the base node and adds one per further left node, so ((a, b), c) gives 3.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    /**
     * Recursively sums element hashes, so it stays order-independent like equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"

 }
