/*
 * Converts API messages into ClientNotificationsListItem entries, one per message, in order. It
 * turns category and type strings into numeric codes and resolves the icon URL through the
 * CardDataSource's densityResolver.
 */
package app.data.mapper

import app.data.mapper.MessagesApi.Message2
import app.message.ClientNotificationsListItem
import io.reactivex.rxjava3.functions.Function
import java.util.Date

class MessageMapper(private val mapper: CardDataSource) :
    Function<List<Message2>, List<ClientNotificationsListItem>> {
    override fun apply(origin: List<Message2>): List<ClientNotificationsListItem> {
        return origin.map { messageApi ->
            val id = messageApi.id.toString()
            val title = messageApi.title
            // Дата приходит в секундах
            val date = messageApi.date?.let { Date(it * 1000L) }
            // Any nonzero isRead counts as read.
            val isRead = messageApi.isRead != 0
            // Unknown or null category and type both fall back to 1; for example, "Cards" yields
            // 4.
            val category = when (messageApi.category) {
                "Offer" -> 6
                "Credit" -> 7
                "Standard" -> 5
                "Technical" -> 2
                "Cards" -> 4
                "Info" -> 3
                else -> 1
            }
            val type = when (messageApi.type) {
                "News" -> 3
                "Personal" -> 2
                else -> 1
            }
            val icon = this.mapper.densityResolver.resolveTemplate(messageApi.iconUrl)

            // title!! throws for a message without a title, which fails mapping of the whole list.
            ClientNotificationsListItem(
                id, title!!, date, isRead, category, type, icon
            )
        }
    }
}
