/*
 * Exposes the updater as an androidx Observer; held as a Function1, it is invoked with every value
 * the observed LiveData emits.
 */
package app.livedata

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view.CloseAllowedUpdater

class ObserverAdapterTheta<T: Any?>(updater: CloseAllowedUpdater): Observer<T>,
    FunctionAdapter {

    private val function: Function1<T, Unit> = updater
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    /**
     * Adapters wrapping equal updaters compare equal, and hashCode uses the updater so hashed
     * lookups agree.
     */
    override fun equals(other: Any?) =
            other is Observer<*> &&
            other is FunctionAdapter &&
            function == other.functionDelegate

    override fun hashCode() = function.hashCode()
}
