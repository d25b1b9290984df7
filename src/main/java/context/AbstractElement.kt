/*
 * Lets an element take its key by constructor; folding visits only itself.
 */
package context

abstract class AbstractElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element {

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(initial, this)
}
