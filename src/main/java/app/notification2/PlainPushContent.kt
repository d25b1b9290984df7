/*
 * Builds push content for a DeclinedState with no custom layout or image. The summary shows the
 * title with the reference as its text. A tap carries no navigation target and only logs a
 * push-click screen event. notificationInfo is null, actions is empty and dismiss does nothing.
 */
package app.notification2

import android.widget.RemoteViews
import app.analytics.ScreenEvent
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.parcel.ParcelablePair
import com.idamobile.android.RaldeTo.R

class PlainPushContent(
    declinedState: CheckoutState.DeclinedState,
    context2: PushContext
) : PushContent {
    override fun buildRemoteViews(title: String, collapsed: Boolean): RemoteViews? = null

    override val notificationInfo: NotificationRecord? = null

    override val messageInfo: NotificationSummary = NotificationSummary(
        declinedState.account,
        declinedState.title,
        declinedState.reference,
        null,
        clickable = true
    )

    override fun updateImage(): Boolean = false

    /**
     * This is built eagerly at construction, so both string lookups on context2 run when the
     * object is created.
     */
    override val clickAction: ParcelablePair =
        ParcelablePair(
            null,
            screenEvent = ScreenEvent(
                context2.context.getString(R.string.appmetrica_screen_push),
                context2.context.getString(R.string.appmetrica_event_push_click_approved_credit),
                null
            )
        )

    override val actions: List<Any> = emptyList()

    override fun dismiss() = Unit
}
