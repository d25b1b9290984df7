package app.notification

import fb.SingleMap

/**
 * Loads one notification by id.
 */
interface NotificationApi {

    fun loadNotification(notificationId: String): SingleMap<*, *>
}
