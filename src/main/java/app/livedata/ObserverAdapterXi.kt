/*
 * Adapts the extractor to androidx Observer; stored as a Function1, it receives every value
 * emitted by the observed data.
 */
package app.livedata

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import ru.raldeto.businessmobile.common.entryinfoscreens.ListExtractor

class ObserverAdapterXi<T: Any?>(extractor: ListExtractor): Observer<T>,
    FunctionAdapter {

    private val function: Function1<T, Unit> = extractor
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    /**
     * Adapters around equal extractors are equal, and hashCode hashes the extractor so both checks
     * agree.
     */
    override fun equals(other: Any?) =
        other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.functionDelegate

    override fun hashCode() = function.hashCode()
}
