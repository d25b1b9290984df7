package rx.tracing

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Completable observer wrapper that augments exception stack traces with assembly location
 * and async boundary markers
 */
internal class TracingCompletableObserver(
    private val downstream: CompletableObserver,
    private val assemblyStack: Array<StackTraceElement>
) : CompletableObserver {

    /**
     * Passed through unchanged; only terminal signals are traced.
     */
    override fun onSubscribe(d: Disposable) {
        downstream.onSubscribe(d)
    }

    override fun onComplete() {
        try {
            downstream.onComplete()
        } catch (t: Throwable) {
            // Append async frames and assembly stack to exceptions thrown during completion
            t.stackTrace += (AsyncStackTraces.asyncCallFrames + assemblyStack).toList()
            throw t
        }
    }

    /**
     * The error's trace is extended before delivery, so downstream sees the assembly location.
     * Repeated passes through several tracing observers append again each time.
     */
    override fun onError(e: Throwable) {
        // Add assembly location to exception before passing to downstream
        e.stackTrace += (AsyncStackTraces.asyncCallFrames + assemblyStack).toList()
        
        try {
            downstream.onError(e)
        } catch (t: Throwable) {
            // If downstream throws while handling the error, link the stack traces
            t.stackTrace += AsyncStackTraces.errorHandlingFrames.toList() + e.stackTrace.toList()
            throw t
        }
    }
}
