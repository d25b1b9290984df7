/*
 * Turns a notification-count Result into a CardLimit whose amount is the unread settings count.
 */
package home.widgets

import app.livedata.Result
import app.message.ClientNotificationCount
import model.cashback.CardLimit
import io.reactivex.rxjava3.functions.Function

object CountsMapper : Function<Result<ClientNotificationCount>, CardLimit> {
    override fun apply(countsRes: Result<ClientNotificationCount>): CardLimit {
        // Any Result that is not Success, or a null anywhere in the chain, gives 0.
        val counts = (countsRes as? Result.Success)?.value?.unread?.settingsCount ?: 0
        return CardLimit(amount = counts)
    }
}
