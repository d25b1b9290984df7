/*
 * Defines an immutable keyed set of elements, where a single element is itself a one-entry context
 * and EmptyCoroutineContext holds none. plus folds the right context's elements into the left one,
 * replacing same-key entries.
 */
package context

interface CoroutineContext {

    interface Element : CoroutineContext {
        val key: Key<*>

        override operator fun <E : Element> get(key: Key<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

        /**
         * Removing its own key yields EmptyCoroutineContext, which plus and CombinedContext check
         * by identity.
         */
        override fun minusKey(key: Key<*>): CoroutineContext =
            if (this.key == key) EmptyCoroutineContext else this
    }

    interface Key<E : Element>

    operator fun <E : Element> get(key: Key<E>): E?

    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else
            context.fold(
                this
            ) { acc, element ->
                val removed = acc.minusKey(element.key)
                // If the replaced element was the only entry, the result is just the new element.
                if (removed === EmptyCoroutineContext) element else {
                    // make sure interceptor is always last in the context (and thus is fast to get when present)
                    val interceptor = removed[Job.JobKey]
                    // Tracing [a, job] + b: removed is [a, job], left is a, giving [a, b, job].
                    if (interceptor == null) CombinedContext(removed, element) else {
                        val left = removed.minusKey(Job.JobKey)
                        if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else
                            CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }

    fun minusKey(key: Key<*>): CoroutineContext

}
