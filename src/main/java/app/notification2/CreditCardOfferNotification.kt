/*
 * Builds push content for a DetailsState credit card offer. The summary uses the subtitle as its
 * title and has no image template. A tap opens the credit card request screen with a TypeHolder of
 * PaymentMode.Card110. buildRemoteViews stores the RemoteViews it creates in views. updateImage
 * later fills the splash image of that same object from the picture resolved from the offer title,
 * so calling it before buildRemoteViews returns false. notificationInfo is null, there are no
 * actions and dismiss does nothing.
 */
package app.notification2

import android.view.View
import android.widget.RemoteViews
import androidx.core.text.HtmlCompat
import app.analytics.ScreenEvent
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.message.PaymentMode
import app.navigation.NavigationTarget
import app.parcel.ParcelablePair
import app.type.TypeHolder
import app.util.media.MediaUtils
import utils.ViewUtils.Companion.toBundle
import com.idamobile.android.RaldeTo.R

class CreditCardOfferNotification(
    private val offer: CheckoutState.DetailsState,
    private val deps: CreditCardDeps
) : PushContent {
    override val notificationInfo: NotificationRecord? = null

    override val messageInfo = NotificationSummary(
        offer.account,
        offer.subtitle,
        offer.message.orEmpty(),
        null,
        true
    )

    /**
     * This is computed on the first clickAction read only, so the string lookups and bundle
     * creation are deferred and then cached.
     */
    private val actionLazy = lazy {
        ParcelablePair(
            NavigationTarget.BundleTarget(
                R.id.credit_card_request,
                toBundle(TypeHolder(PaymentMode.Card110))
            ),
            ScreenEvent(
                deps.context.getString(R.string.appmetrica_screen_push),
                deps.context.getString(R.string.appmetrica_event_push_click_110_card),
                null
            )
        )
    }

    override val clickAction: ParcelablePair by actionLazy

    override val actions: List<Any> = emptyList()

    private var views: RemoteViews? = null

    /**
     * The collapsed flag only picks the layout resource. The title and the legacy-mode HTML footer
     * are set identically, and a null footer renders as empty text.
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
        return views?.let { views ->
            var handled = false

            // Here the image source is the title, while the summary text uses subtitle. A failed
            // resolution or download returns false and leaves the splash hidden as laid out.
            deps.urlTemplateProcessor.resolveTemplate(offer.title)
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
