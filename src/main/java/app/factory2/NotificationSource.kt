/*
 * Exposes a stream of notification counts and loads the notification list as a Single.
 */
package app.factory2

import app.message.ClientNotificationCount
import app.message.ClientNotificationsListItem
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.core.Single

interface NotificationSource {

    /**
     * Typed as the SingleDoOnSuccess operator, so it runs a side effect on each success.
     */
    val notificationStorage: SingleDoOnSuccess<ClientNotificationCount>

    fun loadNotifications(): Single<List<ClientNotificationsListItem>>
}
