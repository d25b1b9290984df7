package rx.tracing

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.reflect.InvocationTargetException

/**
 * Observer wrapper that augments exception stack traces with assembly location
 * and async boundary markers
 */
class TracingObserver(
    private val downstream: Observer<Any>,
    private val hook: ObservableTracingHook,
    private val assemblyStack: Array<StackTraceElement>
) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {
        downstream.onSubscribe(d)
    }

    /**
     * Reflective invoke wraps exceptions thrown by downstream in InvocationTargetException, so the
     * wrapper is unwrapped and the appended frames land on the original exception, which is rethrown.
     */
    override fun onNext(t: Any) {
        try {
            // Deliver the item through the hook's reflected onNext method
            hook.onNextMethod.invoke(downstream, t)
        } catch (throwable: Throwable) {
            val thrown = (throwable as? InvocationTargetException)?.targetException ?: throwable
            // Append async frames and assembly stack to exceptions thrown during emission
            thrown.stackTrace += (AsyncStackTraces.asyncCallFrames + assemblyStack).toList()
            throw thrown
        }
    }

    /**
     * Frames are appended before delivery, so downstream handlers already see the async marker and
     * assembly stack.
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

    override fun onComplete() {
        try {
            downstream.onComplete()
        } catch (t: Throwable) {
            // Append async frames and assembly stack to exceptions thrown during completion
            t.stackTrace += (AsyncStackTraces.asyncCallFrames + assemblyStack).toList()
            throw t
        }
    }
}
