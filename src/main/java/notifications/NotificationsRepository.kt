/*
 * Serves the notification list and the unread count from one PairProvider, the first and second of
 * its pair. A successful count request pushes its result into notificationsSubject and the section
 * badges through NotificationsCountConsumer, so observers of the subject see the latest count
 * without asking again.
 */
package notifications

import app.factory2.NotificationSource
import app.factory2.SettingsRouter
import app.livedata.Optional
import app.message.ClientNotificationCount
import app.message.ClientNotificationsListItem
import app.torsafen.ioMainSingle

import app.data.mapper.CardDataSource
import app.charges.NoticeStateStore
import app.ui.callbacks2.PairProvider

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess

import io.reactivex.rxjava3.subjects.BehaviorSubject

import io.reactivex.rxjava3.core.Single

class NotificationsRepository(
    api: CardDataSource,
    badgeCounter: NoticeStateStore
) : NotificationSource {
    /**
     * The constructor's CardDataSource is kept as a PairProvider; this assignment only compiles
     * because CardDataSource is one.
     */
    val api: PairProvider = api
    /**
     * Likewise the NoticeStateStore is kept as a SettingsRouter, the type
     * NotificationsCountConsumer calls.
     */
    val badgeCounter: SettingsRouter = badgeCounter
    /**
     * Starts as None, so a new subscriber gets None until the first count arrives, then the most
     * recent count.
     */
    val notificationsSubject = BehaviorSubject.createDefault<Optional<ClientNotificationCount>>(Optional.None)
    /**
     * Each call asks the provider's first source again; the list is not stored here.
     */
    override fun loadNotifications(): Single<List<ClientNotificationsListItem>> =
        ioMainSingle(api.getFirst())

    /**
     * Each call builds a new SingleDoOnSuccess whose result goes through NotificationsCountConsumer,
     * updating the subject and badges.
     */
    override val notificationStorage: SingleDoOnSuccess<ClientNotificationCount>
        get() = SingleDoOnSuccess(
            ioMainSingle(api.getSecond()),
            NotificationsCountConsumer(this)
        )
}
