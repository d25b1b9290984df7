/*
 * Observer that converts a ListState into the value published on a MediatorLiveData. Null states
 * are dropped, so the previously published value stays.
 */
package app.notifications2

import ru.raldeto.businessmobile.clientnotifications.impl.list.view.ClientNotificationListFragment
import ru.raldeto.businessmobile.clientnotifications.impl.list.view.ListState

class ClientNotificationObserver(
    private val stateLiveData: androidx.lifecycle.MediatorLiveData<Any?>,
    private val fragment: ClientNotificationListFragment
) : Function1<ListState?, Unit> {

    override fun invoke(state: ListState?) {

        val nullsafeState = state ?: return

        // Only Loaded maps to real items; every other state publishes the same placeholder value
        // emptyList().
        val items: Any? = when (nullsafeState) {

            is ListState.Loaded -> {
                // Items are built by the fragment's static toItems helper from the loaded state's
                // items.
                ClientNotificationListFragment.toItems(fragment, nullsafeState.items)
            }

            else -> {
                emptyList()
            }
        }

        // setValue must run on the main thread, so this observer has to be invoked there.
        stateLiveData.setValue(items)
    }
}
