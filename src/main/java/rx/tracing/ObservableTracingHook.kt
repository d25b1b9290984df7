package rx.tracing

import sa.Observable
import sa.Observer
import ua.BiFunction

class ObservableTracingHook(override val packageFilters: Array<String>) :
    BiFunction<Observable<Any>, Observer<Any>, Observer<Any>>, PackageFilterable {

    /**
     * Looked up once per hook with an Any parameter, so one Method serves every observer it
     * creates.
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
