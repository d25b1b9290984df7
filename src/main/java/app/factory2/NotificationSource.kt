package app.factory2

import app.message.ClientNotificationsListItem
import fb.EventSource
import sa.Single

interface NotificationSource {

    val notificationStorage: EventSource<*>

    /**
     * The list may be empty when the user has no notifications.
     */
    fun getUserNotifications(): Single<List<ClientNotificationsListItem>>
}
