/*
 * Wraps the given function object as an androidx Observer: held as a Function1, it is invoked with
 * every value LiveData emits.
 */
package app.livedata

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.NameChangeFunction

class ObserverAdapterOmega<T: Any?>(nameChanged: NameChangeFunction): Observer<T>,
    FunctionAdapter {

    private val function: Function1<T, Unit> = nameChanged
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    /**
     * Equality and hashCode both rest on that function object, so adapters around equal function
     * objects compare equal.
     */
    override fun equals(other: Any?) =
        other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.functionDelegate

    override fun hashCode() = function.hashCode()

}
