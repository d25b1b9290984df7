/*
 * Turns a verify state into push content for a deposit offer. The summary and click action are
 * built at construction, and the click opens the new-deposit screen with its subtype preset. The
 * expanded layout is built on demand and cached, and updateImage can later add a downloaded image
 * to it, but only after buildRemoteViews has run. Without that view, updateImage returns false and
 * makes no request.
 */
package app.notification2

import android.view.View
import android.widget.RemoteViews
import app.analytics.ScreenEvent
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.message.DepositType
import app.navigation.NavigationTarget
import app.parcel.ParcelablePair
import app.view.ViewUtils
import androidx.core.text.HtmlCompat
import app.util.media.MediaUtils
import com.idamobile.android.RaldeTo.R
import app.deposit.subtype.DepositSubTypeParams

class DepositRequestPush(val request: CheckoutState.VerifyState, val dependencies: DepositDependencies) : PushContent {

    /**
     * Holds the last view built. updateImage reads it and does nothing while it is null.
     */
    private var views: RemoteViews? = null

    /**
     * A missing message is stored as an empty string. The title goes through the template resolver
     * before it is stored.
     */
    private val info = NotificationSummary(request.account, request.reference,
            request.message ?: "",
            dependencies.urlTemplateProcessor.resolveTemplate(request.title), true)

    /**
     * The bundle presets the deposit subtype so the target screen opens on that choice rather than
     * a blank form.
     */
    private val pendingAction = ParcelablePair(
                NavigationTarget.BundleTarget(
                        R.id.new_deposit,
                        ViewUtils.toBundle(DepositSubTypeParams(subType = DepositType.DepositMySolution))),
                ScreenEvent(dependencies.context.getString(R.string.appmetrica_screen_push),
                    dependencies.context.getString(R.string.appmetrica_event_push_click_deposit_request),
                    null))

    override val actions: List<Any> = emptyList<Any>()

    override fun buildRemoteViews(s: String, z: Boolean): RemoteViews? {
        // A true z selects the dark expanded layout, and false selects the light one.
        views = RemoteViews(dependencies.context.applicationContext.packageName,
                if (z) R.layout.notification_offer_expanded_dark else R.layout.notification_offer_expanded_light)
        views!!.setTextViewText(R.id.decorationTitle, s)
        // Footer HTML is parsed in legacy mode (flag 0), and null shows as empty.
        views!!.setTextViewText(R.id.text, HtmlCompat.fromHtml(request.footer ?: "", 0))
        return views
    }

    override fun updateImage(): Boolean {
        return if (views == null) {
            false
        } else {
            var result = false
            // Resolving the subtitle gives the image URL. Both a null URL and a failed download
            // leave the result false.
            val profileUrl = dependencies.urlTemplateProcessor.resolveTemplate(request.subtitle)
            if (profileUrl != null) {
                val profileAvatar = MediaUtils.downloadBitmap(profileUrl, dependencies.ok)
                if (profileAvatar != null) {
                    // The bitmap gets 8 dp rounded corners, converted to pixels, and the splash
                    // view is then made visible.
                    views!!.setImageViewBitmap(R.id.splash, MediaUtils.roundCorners(profileAvatar, MediaUtils.dpToPx(8.0f)))
                    views!!.setViewVisibility(R.id.splash, View.VISIBLE)
                    result = true
                }
            }
            result
        }
    }

    override fun dismiss() {
        //do nothing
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



}
