/*
 * Observes CardRateState and publishes list items into a MediatorLiveData: DataState is turned
 * into items through CardRateFragment.buildItems, and any other state publishes an empty list.
 */
package app.rates.observer

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateState

class RateStateObserver(
    val liveData: MediatorLiveData<List<Any>>,
    val presenter: CardRateFragment
) : Lambda<Unit>(1), (CardRateState?) -> Unit {
    override operator fun invoke(state: CardRateState?) {
        // A null state leaves the previously published list in place.
        if (state == null) return
        val result: List<Any> = if (state is CardRateState.DataState) {
            presenter.buildItems(state.data)
        } else {
            emptyList()
        }
        // LiveData.setValue must run on the main thread, so this observer must be invoked there.
        liveData.value = result
    }
}
