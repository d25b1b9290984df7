package app.notifications2

import androidx.lifecycle.LiveData
import ru.raldeto.businessmobile.clientnotifications.impl.list.view.ListState

/**
 * ViewModel with state of Client Notification List
 */
interface ClientNotificationListViewModel {

    /**
     * [LiveData] with the [ListState] of client notifications
     */
    val state: LiveData<ListState>

    /**
     * Reloads the list; results arrive through state.
     */
    fun refresh()

}
