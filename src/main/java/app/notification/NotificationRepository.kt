/*
 * Loads the message with the same id from MessagesApi and converts its result with
 * NotificationMapper. A failure in the mapper reaches subscribers as an error.
 */
package app.notification

import app.messages.MessagesApi
import f5.NotificationMapper
class NotificationRepository(private val api: MessagesApi) : NotificationApi {

    override fun loadNotification(notificationId: String): io.reactivex.rxjava3.internal.operators.single.SingleMap<*, *> {
        return io.reactivex.rxjava3.internal.operators.single.SingleMap(api.fetchMessage(notificationId),
                NotificationMapper)
    }
}
