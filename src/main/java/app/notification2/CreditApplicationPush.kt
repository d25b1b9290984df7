package app.notification2

import android.widget.RemoteViews
import app.analytics.ScreenEvent
import app.callbacks2.ActionType
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.navigation.NavigationTarget
import app.parcel.ParcelablePair
import app.serial.SerializableWrapper
import app.view.ViewUtils
import com.idamobile.android.RaldeTo.R
import requests.RequestId

/**
 * Push for a credit application state; it builds no custom views, so only the summary and click
 * action are used.
 */
class CreditApplicationPush(state: CheckoutState.CreditApplicationState,
                            val context: CreditPushContext) : PushContent {

    /**
     * The fourth field is null and the last is true for every status.
     */
    private val info: NotificationSummary = NotificationSummary(
            state.account,
            state.title,
            state.subtitle,
            null,
            true)

    /**
     * Only DIRECT_ACCESS_WITH_DOCUMENTS opens a screen, passing the application id as a bundled
     * RequestId; every other status only logs the click. The when is exhaustive, so a new
     * ActionType must be handled here.
     */
    private val pendingAction: ParcelablePair = when (state.status) {
        ActionType.DIRECT_ACCESS_WITH_DOCUMENTS -> {
            ParcelablePair(
                    NavigationTarget.BundleTarget(
                            R.id.navigation_credit_application_provide_docs,
                            ViewUtils.toBundle(SerializableWrapper(RequestId(state.creditApplicationId)))),
                    ScreenEvent(
                            context.context.getString(R.string.appmetrica_screen_push),
                            context.context.getString(R.string.appmetrica_event_push_click_credit_application_status),
                            null))
        }

        ActionType.DIRECT_ACCESS_WITHOUT_DOCUMENTS -> createDefaultAction()

        ActionType.PRODUCT_INSURANCE -> createDefaultAction()

        ActionType.NONE -> createDefaultAction()
    }

    /**
     * Called during construction from the pendingAction initializer, so it may only read the
     * constructor-set context, not later properties.
     */
    fun createDefaultAction(): ParcelablePair {
        return ParcelablePair(
                null,
                ScreenEvent(
                        context.context.getString(R.string.appmetrica_screen_push),
                        context.context.getString(R.string.appmetrica_event_push_click_credit_application_status),
                        null))
    }

    override fun buildRemoteViews(s: String, z: Boolean): RemoteViews? {
        return null
    }

    override fun updateImage(): Boolean {
        return false
    }

    override fun dismiss() {
    }

    override val notificationInfo: NotificationRecord? get() {
        return null
    }

    override val messageInfo: NotificationSummary get() {
        return info
    }

    override val clickAction: ParcelablePair get() {
        return pendingAction
    }

    override val actions: List<Any> get() {
        return emptyList<Any>()
    }

}
