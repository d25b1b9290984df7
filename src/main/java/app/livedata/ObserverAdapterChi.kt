/*
 * Exposes the mapper as an androidx Observer: stored as a Function1, it receives every value the
 * observed LiveData emits.
 */
package app.livedata

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import ru.raldeto.businessmobile.minerel.impl.banks.view.StateToListMapper

class ObserverAdapterChi<T: Any?>(mapper: StateToListMapper): Observer<T>,
    FunctionAdapter {

    private val function: Function1<T, Unit> = mapper

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    /**
     * Two adapters holding equal mappers are equal, and hashCode uses the same mapper so hashed
     * lookups agree.
     */
    override fun equals(other: Any?) =
        other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.functionDelegate

    override fun hashCode() = function.hashCode()

}
