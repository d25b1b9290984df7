/*
 * Builds push content for a CancelledState offer. The summary takes the offer's account, reference
 * and message, plus the resolved title template. A tap opens the accumulation account screen with
 * an AccumMyChoice argument and logs a push-click screen event. buildRemoteViews inflates a custom
 * layout and keeps it in views. updateImage then downloads the picture named by the resolved
 * subtitle and draws it into that same object, so it only has an effect after buildRemoteViews has
 * run. notificationInfo is null, actions is empty and dismiss does nothing.
 */
package app.notification2

import android.view.View
import android.widget.RemoteViews
import androidx.core.text.HtmlCompat
import app.accum.AccumChoice
import app.accum.AccumType
import app.analytics.ScreenEvent
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.navigation.NavigationTarget
import app.parcel.ParcelablePair
import app.util.media.MediaUtils
import utils.ViewUtils.Companion.toBundle
import com.idamobile.android.RaldeTo.R

class AccumulationOfferNotification(
    private val offer: CheckoutState.CancelledState,
    private val deps: AccumulationDeps
) : PushContent {
    override val notificationInfo: NotificationRecord? = null

    /**
     * This is initialised at construction, so resolveTemplate on the title runs once when the
     * object is created, not on each render.
     */
    override val messageInfo = NotificationSummary(
        offer.account,
        offer.reference,
        offer.message.orEmpty(),
        deps.urlTemplateProcessor.resolveTemplate(offer.title),
        true
    )

    /**
     * Kept as a Lazy so the bundle and both getString lookups run only on the first clickAction
     * read; later reads return the same pair.
     */
    private val actionLazy = lazy {
        ParcelablePair(
            NavigationTarget.BundleTarget(
                R.id.accumulation_account,
                toBundle(
                    AccumChoice(
                        null,
                        AccumType.AccumMyChoice
                    )
                )
            ),
            ScreenEvent(
                deps.context.getString(R.string.appmetrica_screen_push),
                deps.context.getString(R.string.appmetrica_event_push_click_accum_account_offer),
                null
            )
        )
    }

    override val clickAction: ParcelablePair by actionLazy

    override val actions: List<Any> = emptyList()

    private var views: RemoteViews? = null

    /**
     * The collapsed flag only chooses which of the two layout resources is inflated. Title and
     * footer HTML are filled the same way in both.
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
        // When buildRemoteViews has not run yet, views is null and the method returns false
        // without touching the network.
        return views?.let { views ->
            var handled = false

            // If any step yields null (no resolved URL, or no bitmap from the download), handled
            // stays false and the splash view keeps its layout visibility.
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
