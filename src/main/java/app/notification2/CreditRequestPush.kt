/*
 * Turns a review state into push content with a summary, a fixed click target with an analytics
 * event, and an expanded custom layout. buildRemoteViews creates the view and caches it, and
 * updateImage later fills the image into that cached view. Calling updateImage before
 * buildRemoteViews returns false without downloading anything.
 */
package app.notification2

import android.view.View
import android.widget.RemoteViews
import app.analytics.ScreenEvent
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.navigation.NavigationTarget
import app.parcel.ParcelablePair
import androidx.core.text.HtmlCompat
import app.util.media.MediaUtils
import com.idamobile.android.RaldeTo.R

class CreditRequestPush(val request: CheckoutState.ReviewState, val dependencies: CreditDependencies) : PushContent {

    /**
     * Replaced on every buildRemoteViews call, so updateImage always writes into the most recently
     * built view.
     */
    private var views: RemoteViews? = null

    /**
     * A null message becomes an empty string. The fourth argument is the title passed through the
     * template resolver.
     */
    private val info = NotificationSummary(request.account, request.reference,
            request.message ?: "",
            dependencies.urlTemplateProcessor.resolveTemplate(request.title), true)

    private val pendingAction = ParcelablePair(
            NavigationTarget.BundleTarget(R.id.navigation_credit_request),
            ScreenEvent(dependencies.context.getString(R.string.appmetrica_screen_push),
                    dependencies.context.getString(R.string.appmetrica_event_push_click_credit_request),
                    null))

    override val actions: List<Any> = emptyList<Any>()

    override fun buildRemoteViews(s: String, z: Boolean): RemoteViews? {
        // A true z picks the dark layout, and s becomes the decoration title.
        views = RemoteViews(dependencies.context.applicationContext.packageName,
                if (z) R.layout.notification_offer_expanded_dark else R.layout.notification_offer_expanded_light)
        views!!.setTextViewText(R.id.decorationTitle, s)
        // A null footer renders as empty text, and flag 0 is HtmlCompat's legacy parsing mode.
        views!!.setTextViewText(R.id.text, HtmlCompat.fromHtml(request.footer ?: "", 0))
        return views
    }

    override fun updateImage(): Boolean {
        if (views == null) {
            return false
        } else {
            var result = false
            // The subtitle is resolved into the image URL. The result is true only when the URL
            // resolves, the bitmap downloads, and the bitmap is set on the view.
            val profileUrl = dependencies.urlTemplateProcessor.resolveTemplate(request.subtitle)
            if (profileUrl != null) {
                val profileAvatar = MediaUtils.downloadBitmap(profileUrl, dependencies.ok)
                if (profileAvatar != null) {
                    // Corners are rounded by 8 dp converted to pixels before the splash view is
                    // shown.
                    views!!.setImageViewBitmap(R.id.splash, MediaUtils.roundCorners(profileAvatar, MediaUtils.dpToPx(8.0f)))
                    views!!.setViewVisibility(R.id.splash, View.VISIBLE)
                    result = true
                }
            }
            return result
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
