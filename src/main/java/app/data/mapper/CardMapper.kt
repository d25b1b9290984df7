/*
 * Turns the unread-counts response into a ClientNotificationCount of personal, news and settings
 * counts.
 */
package app.data.mapper

import app.factory2.ClientNotificationCounts
import app.message.ClientNotificationCount
import io.reactivex.rxjava3.functions.Function

object CardMapper : Function<MessagesApi.UnreadWrapper, ClientNotificationCount> {
    override fun apply(t: MessagesApi.UnreadWrapper): ClientNotificationCount {
        // A null unread throws here, which fails the mapped Single.
        return ClientNotificationCount(ClientNotificationCounts(t.unread!!.personalCount, t.unread.newsCount, t.unread.settingsCount))
    }

}
