/*
 * Adapts a ProgressMapper into a LiveData Observer that passes each value through unchanged.
 * Equality and hash follow the wrapped function, so a fresh wrapper over the same function matches
 * a registered one wherever observers are compared by equals.
 */
package app.livedata

import androidx.lifecycle.Observer
import app.changepin.ProgressMapper
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver0(private val function: ProgressMapper) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
