/*
 * Wraps an info checkout state as a plain push that opens the Favorites tab. Its summary copies
 * the account, title and message, then passes a null fourth field and true. It has no record, no
 * actions and no custom RemoteViews, so updateImage has nothing to update and returns false, and
 * dismiss does nothing.
 */
package app.notification2

import android.widget.RemoteViews
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.encoding.proto.LazyFactory
import app.navigation.MainTab
import app.navigation.NavigationTarget.TabTarget
import app.parcel.ParcelablePair

class FavoritesNotificationContent(info: CheckoutState.InfoState) : PushContent {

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

    private val details =
        ParcelablePair(
            TabTarget(tab = MainTab.Favorites),
            null
        )

    override val clickAction get() = details

    override fun updateImage() = false

    override fun dismiss() {}
}
