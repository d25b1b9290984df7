package subscription

import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionFragment

/**
 * Maps each non-null list through the fragment's mapToAccountItems and sets the result on the
 * mediator.
 */
class SubscriptionListObserver(private val liveData: MediatorLiveData<ArrayList<Any>>,
                               private val fragment: CtobSubscriptionFragment
) : (List<*>?) -> Unit {
    override fun invoke(list: List<*>?) {
        // A null list is ignored, leaving the last value; setValue also requires the main thread.
        if (list != null) {
            liveData.setValue(fragment.mapToAccountItems(list))
        }
    }
}
