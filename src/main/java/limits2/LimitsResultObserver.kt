/*
 * Turns each non-null ViewState into the mediator's value. A Loaded state becomes list items built
 * by LimitsMainSettingsFragment.buildItems from the given fragment and the state's data, and any
 * other state sets an empty list.
 */
package limits2

import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.settings.limits.main.view.LimitsMainSettingsFragment
import ru.raldeto.businessmobile.settings.limits.main.view.ViewState

class LimitsResultObserver(private val resultSink: MediatorLiveData<Any?>,
                           private val fragment: LimitsMainSettingsFragment) : (ViewState?) -> Unit {
    override fun invoke(state: ViewState?) {
        // Null states are skipped and leave the previous value in place; setValue must run on the
        // main thread, so this observer has to be invoked there.
        if(state != null) {
            resultSink.setValue(when(state) {
                is ViewState.Loaded -> LimitsMainSettingsFragment.buildItems(fragment, state.data)
                else -> emptyList<Any>()
            })
        }
    }
}
