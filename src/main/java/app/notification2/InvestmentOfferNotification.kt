/*
 * Builds push content for a RetryableState offer. The summary uses the reference as its title and
 * carries the resolved title template. A tap opens the investment destination and logs a
 * push-click screen event. buildRemoteViews keeps the created layout in views, and updateImage
 * later draws the picture resolved from the subtitle into it. notificationInfo is null, actions is
 * empty and dismiss does nothing.
 */
package app.notification2

import android.view.View
import android.widget.RemoteViews
import androidx.core.text.HtmlCompat
import app.analytics.ScreenEvent
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.navigation.NavigationTarget
import app.parcel.ParcelablePair
import app.util.media.MediaUtils
import com.idamobile.android.RaldeTo.R

class InvestmentOfferNotification(
    private val offer: CheckoutState.RetryableState,
    private val deps: InvestmentDeps
) : PushContent {
    override val notificationInfo: NotificationRecord? = null

    override val messageInfo = NotificationSummary(
        offer.account,
        offer.reference,
        offer.message.orEmpty(),
        deps.urlTemplateProcessor.resolveTemplate(offer.title),
        true
    )

    /**
     * The BundleTarget here carries no argument bundle. The pair is built on the first clickAction
     * read and reused afterwards.
     */
    private val actionLazy = lazy {
        ParcelablePair(
            NavigationTarget.BundleTarget(R.id.investment),
            ScreenEvent(
                deps.context.getString(R.string.appmetrica_screen_push),
                deps.context.getString(R.string.appmetrica_event_push_click_bks),
                null
            )
        )
    }

    override val clickAction: ParcelablePair by actionLazy

    override val actions: List<Any> = emptyList()

    private var views: RemoteViews? = null

    /**
     * Both branches set the same two texts; only the layout resource depends on collapsed.
     */
    override fun buildRemoteViews(title: String, collapsed: Boolean): RemoteViews =
        RemoteViews(
            deps.context.applicationContext.packageName,
            if (collapsed) R.layout.notification_offer_expanded_dark
            else R.layout.notification_offer_expanded_light
        ).also { views ->
            this.views = views

            views.setTextViewText(R.id.decorationTitle, title)
            views.setTextViewText(
                R.id.text,
                HtmlCompat.fromHtml(offer.footer.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            )
        }

    override fun updateImage(): Boolean {
        // This returns false until buildRemoteViews has stored a RemoteViews, and also when the
        // resolved URL or the downloaded bitmap is null.
        return views?.let { views ->
            var handled = false

            deps.urlTemplateProcessor.resolveTemplate(offer.subtitle)
                ?.let { templateUrl -> MediaUtils.downloadBitmap(templateUrl, deps.ok) }
                ?.let { remote ->
                    views.setImageViewBitmap(R.id.splash, MediaUtils.roundCorners(remote, MediaUtils.dpToPx(8f)))
                    views.setViewVisibility(R.id.splash, View.VISIBLE)

                    handled = true
                }

            handled
        } ?: false
    }

    override fun dismiss() = Unit
}
