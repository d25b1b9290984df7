/*
 * Same as the Completable hook, but for Observables. The wrapper delivers each item through a
 * method looked up by reflection.
 */
package rx.tracing

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.BiFunction

class ObservableTracingHook(override val packageFilters: Array<String>) :
    BiFunction<Observable<Any>, Observer<Any>, Observer<Any>>, PackageFilterable {

    /**
     * The method is resolved once per hook at construction. Because generics are erased, onNext(T)
     * is declared with an Object parameter.
     */
    internal val onNextMethod = Observer::class.java.getDeclaredMethod("onNext", Any::class.java)

    override fun apply(
        observable: Observable<Any>,
        observer: Observer<Any>,
    ): Observer<Any> {
        val filteredStack = AsyncStackTraces.filterStackFrames(this, Thread.currentThread().stackTrace)
        return TracingObserver(observer, this, filteredStack)
    }
}
