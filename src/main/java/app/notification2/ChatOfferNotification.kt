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

/**
 * This is a text-only push: clicking it switches to the Chat tab.
 */
class ChatOfferNotification(
    notice: CheckoutState.NoticeState,
    private val context2: PushContext2,
) : PushContent {
    override fun buildRemoteViews(title: String, collapsed: Boolean): RemoteViews? = null

    /**
     * The summary is built lazily from the captured notice state.
     */
    override val messageInfo by lazy {
        NotificationSummary(
            notice.account,
            notice.title,
            notice.message,
            null,
            clickable = true
        )
    }

    override val notificationInfo: NotificationRecord? = null

    override fun updateImage(): Boolean = false

    override val clickAction by lazy {
        ParcelablePair(
            NavigationTarget.TabTarget(
                MainTab.Chat
            ),
            ScreenEvent(
              context2.context.getString(R.string.appmetrica_screen_push),
              context2.context.getString(R.string.appmetrica_event_push_click_open_chat),
              null
            )
        )
    }

    override val actions: List<Any> = emptyList()

    override fun dismiss() = Unit
}
