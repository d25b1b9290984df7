/*
 * Wraps the callback as an androidx Observer: typed as Function1, the callback runs once per
 * emitted value.
 */
package app.livedata

import androidx.lifecycle.Observer
import callback.ObserverCallback
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapterTau<T: Any?>(callback: ObserverCallback<T>): Observer<T>,
    FunctionAdapter {
    private val function: Function1<T, Unit> = callback
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Equality is by callback, consistent with hashCode, which hashes the same callback.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()

}
