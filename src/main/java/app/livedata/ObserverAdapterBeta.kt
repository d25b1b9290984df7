/*
 * Wraps the handler as an androidx Observer; the handler is held as a Function1, so each emitted
 * value runs its invoke.
 */
package app.livedata

import androidx.lifecycle.Observer
import app.minerel.ui.AmountTextHandler
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapterBeta<T: Any?>(handler: AmountTextHandler): Observer<T>,
    FunctionAdapter {
    private val function: Function1<T, Unit> = handler
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Equality goes by the handler, the same object hashCode uses, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()

}
