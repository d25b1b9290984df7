/*
 * Continuation base that holds a coroutine context and lazily caches its interceptor-wrapped self;
 * releaseIntercepted returns the wrapper to the interceptor and leaves CompletedContinuation in
 * the cache.
 */
package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Transient

abstract class SuspendLambdaBase(completion: Continuation<Any?>?, private val _context: CoroutineContext?) : BaseContinuationImpl(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion, if (completion != null) completion.context else null) {}

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * Throws when built through the secondary constructor with a null completion, since _context
     * is then null.
     */
    override val context: CoroutineContext
        get() = _context!!

    // Caches the continuation wrapped by the context's interceptor, or this one when there is none.
    fun intercepted(): Continuation<Any?> {
        return intercepted
                ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }
    }

    public override fun releaseIntercepted() {
        val interceptor = intercepted
        // Nothing to release when intercepted() was never called or no interceptor wrapped this.
        if (interceptor != null && interceptor !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(interceptor)
        }
        intercepted = CompletedContinuation
    }
}
