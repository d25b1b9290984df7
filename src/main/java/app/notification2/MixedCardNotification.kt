/*
 * Turns a checkout timeout state into push content whose click opens the credit card request
 * screen in mixed payment mode. The clickable summary holds the state's account, title and
 * message. The click action pairs a bundle target with a push-click analytics event, and the
 * bundle is built from a TypeHolder of PaymentMode.Mixed. Both values are lazy and cached after
 * the first read. Views, actions, record and image update return null, empty or false.
 */
package app.notification2

import android.widget.RemoteViews
import app.analytics.ScreenEvent
import app.type.TypeHolder
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.message.PaymentMode
import app.navigation.NavigationTarget
import utils.ViewUtils
import app.parcel.ParcelablePair
import com.idamobile.android.RaldeTo.R

class MixedCardNotification(timeoutState: CheckoutState.TimeoutState, mixedCardContext: MixedCardContext) : PushContent {

    private val contentLazy = lazy {
        NotificationSummary(timeoutState.account,
                timeoutState.title,
                timeoutState.message, null, clickable = true)
    }
    override val messageInfo get() = contentLazy.value

    override fun buildRemoteViews(s: String, dark: Boolean): RemoteViews? = null

    override val actions: List<Any> get() = emptyList<Any>()

    override val clickAction get() = actionsLazy.value

    override fun dismiss() {
    }

    override fun updateImage(): Boolean = false

    override val notificationInfo: NotificationRecord?
        get() = null

    private val actionsLazy = lazy {
        // The destination id and the bundled PaymentMode.Mixed together pick the screen and its
        // mode; changing either changes where a tap lands.
        ParcelablePair(NavigationTarget.BundleTarget(R.id.credit_card_request,
                ViewUtils.toBundle(TypeHolder(PaymentMode.Mixed))),
                ScreenEvent(mixedCardContext.context.getString(R.string.appmetrica_screen_push),
                        mixedCardContext.context.getString(R.string.appmetrica_event_push_click_mixed_card), null))
    }
}
