/*
 * Presents the mapper as an androidx Observer; held as a Function1, it is invoked with each value
 * the observed data emits.
 */
package app.livedata

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import ru.raldeto.businessmobile.inquiries.impl.main.base.view.TabTitlesMapper

class ObserverAdapterDelta<T: Any?>(mapper: TabTitlesMapper): Observer<T>,
    FunctionAdapter {
    private val function: Function1<T, Unit> = mapper
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Adapters around equal mappers compare equal, and hashCode hashes that mapper so both checks
     * agree.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()

}
