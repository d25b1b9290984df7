package app.data.mapper

import app.factory2.ClientNotificationCounts
import app.message.ClientNotificationCount
import ua.o_2

object CardMapper : o_2<MessagesApi.UnreadWrapper, ClientNotificationCount> {
    override fun apply(t: MessagesApi.UnreadWrapper): ClientNotificationCount {
        return ClientNotificationCount(ClientNotificationCounts(t.unread.personal, t.unread.news, t.unread.settings))
    }

}
