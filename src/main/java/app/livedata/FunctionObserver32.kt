/*
 * Adapts a StatusChangeListener into a LiveData Observer that hands it each value as is. Equals
 * compares the delegates of both sides and hashCode is the listener's, so wrappers over one
 * listener are interchangeable in equals-based lookups.
 */
package app.livedata

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view.StatusChangeListener

internal class FunctionObserver32(private val function: StatusChangeListener) : Observer<Any?>, FunctionAdapter {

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
