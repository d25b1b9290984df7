/*
 * Key type layered on a base key; topKey resolves through nested AbstractKey bases to the root
 * key.
 */
package context

@PublishedApi
internal abstract class AbstractKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    private val safeCast: (CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {
    internal val topKey: CoroutineContext.Key<*> = (baseKey as? AbstractKey<*, *>)?.topKey ?: baseKey

}
