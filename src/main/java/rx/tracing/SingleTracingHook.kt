/*
 * Single counterpart of the tracing hooks. It captures the filtered subscribe-time stack and
 * returns a wrapper that delivers success values reflectively through this hook.
 */
package rx.tracing

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.functions.BiFunction

class SingleTracingHook(override val packageFilters: Array<String>) :
    BiFunction<Single<Any>, SingleObserver<Any>, SingleObserver<Any>>, PackageFilterable {

    /**
     * Looked up once per hook. getDeclaredMethod throws at construction if no onSuccess taking
     * Object exists.
     */
    internal val onSuccessMethod = SingleObserver::class.java.getDeclaredMethod("onSuccess", Any::class.java)

    override fun apply(
        single: Single<Any>,
        observer: SingleObserver<Any>,
    ): SingleObserver<Any> {
        val filteredStack = AsyncStackTraces.filterStackFrames(this, Thread.currentThread().stackTrace)
        return TracingSingleObserver(observer, this, filteredStack)
    }
}
