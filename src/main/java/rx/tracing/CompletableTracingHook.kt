/*
 * For each Completable subscription, takes the subscribing thread's stack, keeps the frames that
 * pass the package filter, and wraps the observer so thrown or reported exceptions get those
 * frames appended.
 */
package rx.tracing

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.functions.BiFunction

class CompletableTracingHook(override val packageFilters: Array<String>) :
    BiFunction<Completable, CompletableObserver, CompletableObserver>, PackageFilterable {

    override fun apply(
        completable: Completable,
        observer: CompletableObserver,
    ): CompletableObserver {
        val filteredStack = AsyncStackTraces.filterStackFrames(this, Thread.currentThread().stackTrace)
        return TracingCompletableObserver(observer, filteredStack)
    }
}
