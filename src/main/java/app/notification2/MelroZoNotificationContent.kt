/*
 * Wraps a limit checkout state as a plain push whose summary copies the account, title and
 * message, with a null fourth field and true. Tapping it opens the docs_signing menu entry without
 * params, and the tap carries a ScreenEvent built from two string resources. Both the summary and
 * the click target come from LazyFactory.create blocks, and the holder's Context is read inside
 * the click-target block. It has no record, actions or custom views, so updateImage returns false
 * and dismiss does nothing.
 */
package app.notification2

import android.widget.RemoteViews
import app.analytics.ScreenEvent
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.encoding.proto.LazyFactory
import app.navigation.NavigationTarget.BundleTarget
import app.parcel.ParcelablePair
import com.idamobile.android.RaldeTo.R

class MelroZoNotificationContent(
    info: CheckoutState.LimitState,
    holder: NotificationContextHolder
) : PushContent {

    private val infoLazy = LazyFactory.create {
        NotificationSummary(
            info.account,
            info.title,
            info.message,
            null,
            true
        )
    }

    override val messageInfo: NotificationSummary get() = infoLazy.value

    override val notificationInfo: NotificationRecord? get() = null

    override val actions: List<Any>
        get() = emptyList<Any>()

    override fun buildRemoteViews(title: String, withButtons: Boolean): RemoteViews? = null

    private val detailsLazy = LazyFactory.create {
        val context = holder.context
        ParcelablePair(
            BundleTarget.withoutParams(
                menuId = R.id.docs_signing
            ),
            ScreenEvent(
                context.getString(R.string.appmetrica_screen_push),
                context.getString(R.string.appmetrica_event_push_click_docs_signing_list),
                null
            )
        )
    }

    override val clickAction get() = detailsLazy.value

    override fun updateImage() = false

    override fun dismiss() {}
}
