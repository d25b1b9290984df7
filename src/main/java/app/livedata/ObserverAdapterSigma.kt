/*
 * Presents the handler passed in as an androidx Observer; the handler is stored as a Function1 and
 * invoked with each emitted value.
 */
package app.livedata

import androidx.lifecycle.Observer
import app.binding8.DateResetHandler
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapterSigma<T: Any?>(resetHandler: DateResetHandler): Observer<T>,
    FunctionAdapter {

    private val function: Function1<T, Unit> = resetHandler
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    /**
     * Equality and hashCode go by the handler, so adapters around equal handlers match.
     */
    override fun equals(other: Any?) =
        other is Observer<*> &&
        other is FunctionAdapter &&
                function == other.functionDelegate

    override fun hashCode() = function.hashCode()

}
