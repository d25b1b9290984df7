/*
 * Builds an expandable push for an approved offer, with a custom layout and an optional downloaded
 * image. The summary is built at construction, and its title passes through the template resolver.
 * buildRemoteViews must run before updateImage, because the first creates the views and keeps
 * them, and the second draws the subtitle's image into those same views. A click opens the
 * accumulation account screen and logs a push-click event.
 */
package app.notification2

import android.view.View
import android.widget.RemoteViews
import app.accum.AccumChoice
import app.accum.AccumType
import app.analytics.ScreenEvent
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.navigation.NavigationTarget
import utils.ViewUtils
import app.parcel.ParcelablePair
import androidx.core.text.HtmlCompat
import app.util.media.MediaUtils
import com.idamobile.android.RaldeTo.R

class OfferNotification(
        private val offerData: CheckoutState.ApprovedState,
        private val deps: NotificationDependencies
) : PushContent {
    /**
     * This stays null until buildRemoteViews runs, and updateImage returns false while it is null.
     */
    private var remoteViews: RemoteViews? = null
    private val notificationContent = NotificationSummary(offerData.account,
            offerData.reference,
            offerData.message.orEmpty(),
            deps.urlTemplateProcessor.resolveTemplate(offerData.title),
            clickable = true)
    private val actionsLazy = lazy {
        ParcelablePair(NavigationTarget.BundleTarget(R.id.accumulation_account,
                ViewUtils.toBundle(AccumChoice(null, AccumType.Accum))),
                ScreenEvent(deps.context.getString(R.string.appmetrica_screen_push),
                        deps.context.getString(R.string.appmetrica_event_push_click_accum_account_offer), null))
    }
    override val actions get() = emptyList<Any>()

    override val clickAction get() = actionsLazy.value

    /**
     * The dark flag picks the dark or light layout. s fills the title, and the footer is parsed as
     * HTML, with a null footer giving empty text.
     */
    override fun buildRemoteViews(s: String, dark: Boolean): RemoteViews {
        val views = RemoteViews(deps.context.applicationContext.packageName, when(dark) {
            true -> R.layout.notification_offer_expanded_dark
            else -> R.layout.notification_offer_expanded_light
        }).apply {
            setTextViewText(R.id.decorationTitle, s)
            setTextViewText(R.id.text, HtmlCompat.fromHtml(offerData.footer.orEmpty(), 0))
        }
        // The views are kept so that updateImage can add the image to these exact views later.
        remoteViews = views
        return views
    }

    override fun updateImage(): Boolean {
        val views = remoteViews ?: return false
        // This returns false when the resolved subtitle URL is null or the download yields null.
        // Otherwise the bitmap gets 8dp rounded corners, the splash view is shown, and true is
        // returned.
        return deps.urlTemplateProcessor.resolveTemplate(offerData.subtitle)?.let {
            MediaUtils.downloadBitmap(it, deps.ok)
        }?.let {
            views.setImageViewBitmap(R.id.splash,
                    MediaUtils.roundCorners(it, MediaUtils.dpToPx(8f)))
            views.setViewVisibility(R.id.splash, View.VISIBLE)
            true
        } ?: false
    }

    override fun dismiss() {

    }

    override val notificationInfo: NotificationRecord?
        get() = null

    override val messageInfo get() = notificationContent

}
