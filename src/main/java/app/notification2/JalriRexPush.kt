/*
 * Turns a warning state into push content that opens the preapproved credit screen. There is no
 * custom layout, no image, no record and no actions. The summary and click action are both lazy,
 * so nothing is built, including the context string lookups, until messageInfo or clickAction is
 * first read. After that, the same instance is returned every time.
 */
package app.notification2

import app.analytics.ScreenEvent
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.navigation.NavigationTarget
import app.parcel.ParcelablePair
import com.idamobile.android.RaldeTo.R
import android.widget.RemoteViews

class JalriRexPush(state: CheckoutState.WarningState,
                            pushContext: PreapprovedPushContext) : PushContent {

    /**
     * Title and message fill the second and third fields, and the fourth field is null.
     */
    private val info: NotificationSummary by lazy {
        NotificationSummary(
                state.account,
                state.title,
                state.message,
                null,
                true)
    }

    override fun buildRemoteViews(s: String, z: Boolean): RemoteViews? = null

    override fun updateImage(): Boolean = false

    override fun dismiss() {  }

    override val notificationInfo: NotificationRecord? get() = null

    override val messageInfo: NotificationSummary get() = info

    /**
     * The strings are read from pushContext on first access, and the result is cached afterwards.
     */
    private val pendingAction: ParcelablePair by lazy {
        ParcelablePair(
                NavigationTarget.BundleTarget(R.id.navigation_preapproved_credit),
                ScreenEvent(
                        pushContext.context.getString(R.string.appmetrica_screen_push),
                        pushContext.context.getString(R.string.appmetrica_event_push_click_preapproved_credit),
                        null))
    }

    override val clickAction: ParcelablePair get() = pendingAction

    override val actions: List<Any> get() = emptyList<Any>()

}
