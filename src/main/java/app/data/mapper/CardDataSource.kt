/*
 * Supplies a PairProvider's two requests from MessagesApi, the message list and the unread counts,
 * each mapped when its Single succeeds.
 */
package app.data.mapper

import app.ui.callbacks2.PairProvider
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.livedata.ScreenDensityResolver
import app.message.ClientNotificationCount
import app.message.ClientNotificationsListItem

class CardDataSource(val api: MessagesApi, val densityResolver: ScreenDensityResolver) : PairProvider {
    override fun getFirst(): SingleMap<*, List<ClientNotificationsListItem>> {
        // MessageMapper receives this source as well as each response.
        return SingleMap(api.getMessages(), MessageMapper(this))
    }

    override fun getSecond(): SingleMap<*, ClientNotificationCount> {
        return SingleMap(api.getMessagesCount(), CardMapper)
    }

}
