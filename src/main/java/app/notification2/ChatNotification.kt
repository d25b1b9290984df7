/*
 * Turns a checkout error state into push content whose click opens the chat tab. The clickable
 * summary carries the error's account, title and message. The click action pairs the chat tab
 * target with a push-click analytics event. Both values are lazy, so the Context strings are read
 * on first access and then cached. No custom views, image, extra actions or record are provided.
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
import com.idamobile.android.RaldeTo.R

class ChatNotification(errorState: CheckoutState.ErrorState, chatContext: ChatContext) : PushContent {

    private val contentLazy = lazy {
        NotificationSummary(errorState.account, errorState.title,
                errorState.message, null, true)
    }
    override val messageInfo get() = contentLazy.value

    override fun buildRemoteViews(s: String, dark: Boolean): RemoteViews? = null

    override val actions: List<Any> get() = emptyList<Any>()

    override val clickAction get() = actionsLazy.value

    override fun dismiss() {
    }

    override fun updateImage(): Boolean = false

    override val notificationInfo: NotificationRecord? get() = null

    /**
     * This is declared after clickAction's getter, which works only because that getter runs after
     * construction has finished.
     */
    private val actionsLazy = lazy {
        ParcelablePair(NavigationTarget.TabTarget(MainTab.Chat),
                ScreenEvent(chatContext.context.getString(R.string.appmetrica_screen_push),
                        chatContext.context.getString(R.string.appmetrica_event_push_click_open_chat), null))
    }
}
