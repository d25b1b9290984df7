/*
 * Turns a credit application state into push content that has no custom layout, no image, no
 * notification record and no extra actions. Only the message summary and the click action carry
 * data, and both are built once when the object is constructed. The click action depends on the
 * status: one status opens a screen, and the other accepted statuses only report an analytics
 * event.
 */
package app.notification2

import android.widget.RemoteViews
import app.analytics.ScreenEvent
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.navigation.NavigationTarget
import app.parcel.ParcelablePair
import app.serial.SerializableWrapper
import app.view.ViewUtils
import com.idamobile.android.RaldeTo.R
import requests.RequestId

class CreditApplicationPush(state: CheckoutState.CreditApplicationState,
                            val context: CreditPushContext) : PushContent {

    /**
     * Built eagerly from account, title and subtitle. The fourth argument is null here, whereas
     * the request pushes pass a resolved title template.
     */
    private val info: NotificationSummary = NotificationSummary(
            state.account,
            state.title,
            state.subtitle,
            null,
            true)

    /**
     * Only a document request (status code 2, see PushMessageMapper) opens a screen, passing the
     * application id as a bundled RequestId; every other status (1 pending, 3 approved, 4 other)
     * only logs the click. A code outside these throws, so a new status must be handled here.
     */
    private val pendingAction: ParcelablePair = when (state.status) {
        // The analytics event here is the same one the default action reports. Only the navigation
        // target differs, and it carries the application id wrapped for the bundle.
        2 -> {
            ParcelablePair(
                    NavigationTarget.BundleTarget(
                            R.id.navigation_credit_application_provide_docs,
                            ViewUtils.toBundle(SerializableWrapper(RequestId(state.creditApplicationId)))),
                    ScreenEvent(
                            context.context.getString(R.string.appmetrica_screen_push),
                            context.context.getString(R.string.appmetrica_event_push_click_credit_application_status),
                            null))
        }

        // Statuses 1, 3 and 4 share the default. Listing them separately keeps any other value
        // falling through to the throwing branch.
        1 -> createDefaultAction()

        3 -> createDefaultAction()

        4 -> createDefaultAction()

        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * This runs during property initialisation but only reads the primary-constructor property
     * context, which is already set by then.
     */
    fun createDefaultAction(): ParcelablePair {
        return ParcelablePair(
                null,
                ScreenEvent(
                        context.context.getString(R.string.appmetrica_screen_push),
                        context.context.getString(R.string.appmetrica_event_push_click_credit_application_status),
                        null))
    }

    /**
     * Returns null, so no custom view exists, and updateImage therefore reports false.
     */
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

    /**
     * Each read returns a fresh empty list.
     */
    override val actions: List<Any> get() {
        return emptyList<Any>()
    }

}
