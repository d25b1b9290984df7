/*
 * Wraps a function as a LiveData Observer and calls it with each new value. Equality and hash are
 * taken from the function through FunctionAdapter, so any FunctionAdapter observer over an equal
 * function counts as the same observer.
 */
package app.livedata

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wrapped observer, that can unwrap before compare
 */
internal class FunctionObserver6(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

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
