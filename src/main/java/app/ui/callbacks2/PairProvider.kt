package app.ui.callbacks2

import app.message.ClientNotificationCount
import app.message.ClientNotificationsListItem
import io.reactivex.rxjava3.core.Single

/**
 * The two notification loads: the list first, the unread counts second.
 */
interface PairProvider {
    fun getFirst(): Single<List<ClientNotificationsListItem>>

    fun getSecond(): Single<ClientNotificationCount>
}
