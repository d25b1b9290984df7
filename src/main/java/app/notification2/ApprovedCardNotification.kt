/*
 * Builds push content for an approved card from a pending checkout state. The clickable summary
 * carries the state's account, title and reference. The click action pairs a null first slot,
 * where the other notifications pass a navigation target, with a push-click analytics event. Both
 * values are built eagerly at construction. Custom views, image updates, extra actions and
 * dismissal are all left empty or null.
 */
package app.notification2

import android.widget.RemoteViews
import app.analytics.ScreenEvent
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.parcel.ParcelablePair
import com.idamobile.android.RaldeTo.R

class ApprovedCardNotification(pending: CheckoutState.PendingState, context: ApprovedCardContext): PushContent {

    override val clickAction get() = action

    private val content = NotificationSummary(pending.account, pending.title, pending.reference, null, true)

    private val action = ParcelablePair(null, ScreenEvent(context.context.getString(R.string.appmetrica_screen_push),
            context.context.getString(R.string.appmetrica_event_push_click_approved_credit_card), null))

    override fun buildRemoteViews(s: String, dark: Boolean): RemoteViews? = null

    override fun dismiss() {
    }

    override val actions: List<Any> get() = emptyList<Any>()

    override val notificationInfo: NotificationRecord?
        get() = null

    override val messageInfo get() = content

    override fun updateImage(): Boolean = false
}
