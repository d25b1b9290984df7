package rx.tracing

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.reflect.InvocationTargetException

/**
 * Single observer wrapper that augments exception stack traces with assembly location
 * and async boundary markers
 */
class TracingSingleObserver(
    private val downstream: SingleObserver<Any>,
    private val hook: SingleTracingHook,
    private val assemblyStack: Array<StackTraceElement>
) : SingleObserver<Any> {

    override fun onSubscribe(d: Disposable) {
        downstream.onSubscribe(d)
    }

    /**
     * Because delivery is reflective, a downstream exception arrives wrapped in
     * InvocationTargetException, which is unwrapped so the frames are appended to the original exception.
     */
    override fun onSuccess(t: Any) {
        try {
            // Deliver the value through the hook's reflected onSuccess method
            hook.onSuccessMethod.invoke(downstream, t)
        } catch (throwable: Throwable) {
            // Append async frames and assembly stack to exceptions thrown during emission
            val cause = (throwable as? InvocationTargetException)?.targetException ?: throwable
            cause.stackTrace += (AsyncStackTraces.asyncCallFrames + assemblyStack).toList()
            throw cause
        }
    }

    /**
     * Appending mutates the original exception, so any other holder of it also sees the extra
     * frames.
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
