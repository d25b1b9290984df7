/*
 * Contract that loads one notification by id as a mapped Single of unspecified types.
 */
package app.notification

interface NotificationApi {

    fun loadNotification(notificationId: String): io.reactivex.rxjava3.internal.operators.single.SingleMap<*, *>
}
