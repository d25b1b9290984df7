/*
 * Turns an incoming chat message state into push content whose click opens the chat tab. A summary
 * exists only when the chat is not blocked, a reply is expected and the message is text or a file;
 * otherwise messageInfo is null. The summary has no title, a fixed new-message text, is not
 * clickable, and is keyed by the state's hash code. Both the summary and the click action are
 * lazy.
 */
package app.notification2

import android.widget.RemoteViews
import app.analytics.ScreenEvent
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.navigation.MainTab
import app.navigation.NavigationTarget
import app.parcel.ParcelablePair
import app.message.KeyValueEntry
import com.idamobile.android.RaldeTo.R

class WebimNotification(webimContext: WebimContext, messageState: CheckoutState.MessageState) : PushContent {

    private val contentLazy = lazy {
        // The blocked check runs once, on first read, and later chat changes don't alter the
        // cached result. For example, a file message that expects a reply yields a summary in an
        // unblocked chat and null in a blocked one.
        when {
            !webimContext.chatInteractor.isChatBlocked() &&
                    messageState.expectsReply && (listOf(CheckoutState.MessageState.MessageType.TextMessage,
                    CheckoutState.MessageState.MessageType.FileMessage)).contains(messageState.type) -> NotificationSummary(
                    KeyValueEntry(messageState.hashCode().toString(), null),
                    null, webimContext.context.getString(R.string.push_notification_webim_new_message),
                    null, clickable = false)
            else -> null
        }
    }

    override val actions: List<Any> get() = emptyList<Any>()

    override val clickAction get() = actionsLazy.value

    private val actionsLazy = lazy {
        ParcelablePair(NavigationTarget.TabTarget(MainTab.Chat),
                ScreenEvent(webimContext.context.getString(R.string.appmetrica_screen_push),
                        webimContext.context.getString(R.string.appmetrica_event_push_click_webim_event), null))
    }

    override val messageInfo get() = contentLazy.value

    override fun buildRemoteViews(s: String, dark: Boolean): RemoteViews? = null

    override fun updateImage(): Boolean = false

    override fun dismiss() {
    }

    override val notificationInfo: NotificationRecord?
        get() = null
}
