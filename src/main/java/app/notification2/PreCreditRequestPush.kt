/*
 * Turns a prompt state into push content whose click opens a widget target and reports an
 * analytics event. The summary and click action are fixed at construction. buildRemoteViews caches
 * a themed expanded view, and a later updateImage can put a rounded, downloaded image on that
 * view. The fields are mapped differently from the other request pushes, so check each slot when
 * editing.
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

class PreCreditRequestPush(val request: CheckoutState.PromptState, val dependencies: PreCreditDependencies) : PushContent {

    private var views: RemoteViews? = null

    /**
     * Message and footer fill the second and third fields here, with a null footer stored as
     * empty. The title is resolved through the template resolver.
     */
    private val info: NotificationSummary = NotificationSummary(
            request.account,
            request.message,
            request.footer ?: "",
            dependencies.urlTemplateProcessor.resolveTemplate(request.title),
            true)

    /**
     * The click action uses a widget target instead of a bundle target.
     */
    private val pendingAction = ParcelablePair(
            NavigationTarget.WidgetTarget(1),
            ScreenEvent(dependencies.context.getString(R.string.appmetrica_screen_push),
                    dependencies.context.getString(R.string.appmetrica_event_push_click_pre_credit_request),
                    null))

    override val actions = emptyList<Any>()

    override fun buildRemoteViews(s: String, z: Boolean): RemoteViews? {
        views = RemoteViews(dependencies.context.applicationContext.packageName,
                if (z) R.layout.notification_offer_expanded_dark else R.layout.notification_offer_expanded_light)
        views!!.setTextViewText(R.id.decorationTitle, s)
        // The body text comes from reference rather than footer, parsed as HTML in legacy mode,
        // and null becomes empty.
        views!!.setTextViewText(R.id.text, HtmlCompat.fromHtml(request.reference ?: "", 0))
        return views
    }

    override fun updateImage(): Boolean {
        return if (views == null) {
            false
        } else {
            var result = false
            // Resolving the subtitle gives the image URL. The image is set only if both the URL
            // and the download are non-null.
            val profileUrl = dependencies.urlTemplateProcessor.resolveTemplate(request.subtitle)
            if (profileUrl != null) {
                val profileAvatar = MediaUtils.downloadBitmap(profileUrl, dependencies.ok)
                if (profileAvatar != null) {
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
