/*
 * Adapts a LimitsResultObserver into a LiveData Observer, casting each value to a nullable
 * ViewState, so a value of any other type throws ClassCastException. Equals and hashCode follow
 * the wrapped function, so wrappers over one function match.
 */
package app.livedata

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import limits2.LimitsResultObserver
import ru.raldeto.businessmobile.settings.limits.main.view.ViewState

internal class FunctionObserver110(private val function: LimitsResultObserver) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t as ViewState?)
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
