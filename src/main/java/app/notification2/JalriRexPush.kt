package app.notification2

import app.analytics.ScreenEvent
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.navigation.NavigationTarget
import app.parcel.ParcelablePair
import com.idamobile.android.RaldeTo.R
import android.widget.RemoteViews

/**
 * Push for a warning state; it has no custom views or image.
 */
class JalriRexPush(state: CheckoutState.WarningState,
                            pushContext: PreapprovedPushContext) : PushOffer {

    /**
     * Lazy, so the state is read only on first getMessageInfo call; the captured state must stay
     * valid until then.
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

    override fun getNotificationInfo(): NotificationRecord? = null

    override fun getMessageInfo(): NotificationSummary = info

    /**
     * Lazy, so strings resolve on first click lookup; the pushContext is kept alive until then.
     */
    private val pendingAction: ParcelablePair<NavigationTarget?, ScreenEvent> by lazy {
        ParcelablePair<NavigationTarget?, ScreenEvent>(
                NavigationTarget.BundleTarget(R.id.navigation_preapproved_credit),
                ScreenEvent(
                        pushContext.context.getString(R.string.appmetrica_screen_push),
                        pushContext.context.getString(R.string.appmetrica_event_push_click_preapproved_credit),
                        null))
    }

    override fun getClickAction(): ParcelablePair<NavigationTarget?, ScreenEvent> = pendingAction

    override fun getActions(): List<Any> = emptyList<Any>()

}
