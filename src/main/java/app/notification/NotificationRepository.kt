package app.notification

import app.messages.MessagesApi
import f5.NotificationMapper
import fb.SingleMap

/**
 * A notification is fetched as a message and mapped by NotificationMapper.
 */
class NotificationRepository(private val api: MessagesApi) : NotificationApi {

    override fun loadNotification(notificationId: String): SingleMap<*, *> {
        return SingleMap(api.getMessage(notificationId),
                NotificationMapper)
    }
}
