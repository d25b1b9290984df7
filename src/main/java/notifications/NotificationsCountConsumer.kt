/*
 * Applies a freshly loaded notification count to NotificationsRepository: publishes it to the
 * repository's subject, then toggles two settings sections on its badge counter.
 * NotificationsRepository attaches it as the success callback of its count request.
 */
package notifications

import app.factory2.SettingsRouter
import app.livedata.Optional
import app.message.ClientNotificationCount

import io.reactivex.rxjava3.functions.Consumer

class NotificationsCountConsumer(
    val target: NotificationsRepository
) : Consumer<ClientNotificationCount> {

    override fun accept(count: ClientNotificationCount) {
        // Wrapped in Some so subscribers can tell a loaded count from the subject's initial None.
        target.notificationsSubject.onNext(Optional.Some(count))
        val unread = count.unread
        target.badgeCounter.apply {
            // Enabled when personal plus news unread exceed zero, e.g. 0 personal and 2 news
            // enables it.
            setSectionEnabled(
                SettingsRouter.SettingsSection.Notifications,
                unread.personalCount + unread.newsCount > 0
            )
            setSectionEnabled(
                SettingsRouter.SettingsSection.Settings,
                unread.settingsCount > 0
            )
        }
    }
}
