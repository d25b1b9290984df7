/*
 * Builds a custom push for a successful checkout that offers a welcome deposit. Tapping it opens
 * the new-deposit screen with DepositWelcomeLocko params and carries a screen event built from
 * string resources. The click target and the summary are built when the object is constructed, so
 * the Context and resolver must be usable at that point. buildRemoteViews creates and stores the
 * layout, and updateImage later downloads the subtitle image into that stored view, so updateImage
 * does nothing until a build has happened.
 */
package app.notification2

import android.view.View
import android.widget.RemoteViews
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.analytics.ScreenEvent
import app.deposit.subtype.DepositSubTypeParams
import app.message.DepositType
import app.navigation.NavigationTarget.BundleTarget
import app.parcel.ParcelablePair
import androidx.core.text.HtmlCompat
import app.util.media.MediaUtils
import com.idamobile.android.RaldeTo.R

class OfferNotificationContent(
    private val operation: CheckoutState.SuccessState,
    private val dependencies: NotificationServices
) : PushContent {

    private val details = ParcelablePair(
        BundleTarget.withParams(
            menuId = R.id.new_deposit,
            params = DepositSubTypeParams(DepositType.DepositWelcomeLocko)
        ),
        ScreenEvent(
            dependencies.context.getString(R.string.appmetrica_screen_push),
            dependencies.context.getString(R.string.appmetrica_event_push_click_deposit_welcome_request),
            null
        )
    )

    /**
     * A null message becomes an empty string, and the fourth field is the resolved title.
     */
    private val info = NotificationSummary(
        operation.account,
        operation.reference,
        operation.message ?: "",
        dependencies.urlTemplateProcessor.resolveTemplate(operation.title),
        true
    )

    override val actions: List<Any>
        get() = emptyList<Any>()

    private var views: RemoteViews? = null

    /**
     * withButtons selects the dark layout, otherwise the light one. Each call replaces the stored
     * views that updateImage writes into.
     */
    override fun buildRemoteViews(title: String, withButtons: Boolean): RemoteViews? {
        val context = dependencies.context
        val views = RemoteViews(
            context.applicationContext.packageName,
            if (withButtons) R.layout.notification_offer_expanded_dark else R.layout.notification_offer_expanded_light
        )
        this.views = views

        views.setTextViewText(R.id.decorationTitle, title)
        // The footer is parsed as HTML with flags 0, which is the legacy mode, and a null footer
        // gives empty text.
        views.setTextViewText(
            R.id.text,
            HtmlCompat.fromHtml(operation.footer ?: "", 0)
        )

        return views
    }

    override fun updateImage(): Boolean {
        val images = views ?: return false

        var changed = false

        // Nothing changes if the subtitle resolves to null or the download returns null. Otherwise
        // the bitmap gets rounded corners with an 8dp radius converted to pixels, and splash is
        // made visible.
        dependencies.urlTemplateProcessor.resolveTemplate(operation.subtitle)?.also {
            MediaUtils.downloadBitmap(it, dependencies.ok)?.also {
                images.setImageViewBitmap(
                    R.id.splash,
                    MediaUtils.roundCorners(bitmap = it, mCornerRadiusPx = MediaUtils.dpToPx(8f))
                )
                images.setViewVisibility(R.id.splash, View.VISIBLE)
                changed = true
            }
        }
        return changed
    }

    override val messageInfo get() = info

    override val notificationInfo: NotificationRecord? get() {
        return null
    }

    override val clickAction get() = details

    override fun dismiss() {}

}
