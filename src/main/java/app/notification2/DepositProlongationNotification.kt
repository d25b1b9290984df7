/*
 * Renders a deposit prolongation push as a themed RemoteViews layout with a title and HTML body,
 * then adds a downloaded splash image with rounded corners. buildRemoteViews must run before
 * updateImage because it stores the views that updateImage draws into. Until then updateImage
 * returns false. The summary is built eagerly when the object is created, and a missing text falls
 * back to an empty string. The notification has no click action, no record and no action buttons.
 */
package app.notification2

import android.view.View
import android.widget.RemoteViews
import androidx.core.text.HtmlCompat
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.parcel.ParcelablePair
import app.util.media.MediaUtils
import com.idamobile.android.RaldeTo.R

class DepositProlongationNotification(private val data: CheckoutState.TypedState,
                                      private val env: DepositNotificationEnvironment) : PushContent {

    private var views: RemoteViews? = null

    private val summary = NotificationSummary(data.type, data.productName, data.text ?: "", null, true)

    override val messageInfo get() = summary

    override val notificationInfo: NotificationRecord? get() = null

    override val clickAction: ParcelablePair? get() = null

    override val actions get() = emptyList<ActionItem>()

    override fun buildRemoteViews(title: String, darkTheme: Boolean): RemoteViews {
        val views = RemoteViews(
            env.context.applicationContext.packageName,
            if (darkTheme) {
                R.layout.notification_deposit_prolongation_expanded_dark
            } else {
                R.layout.notification_deposit_prolongation_expanded_light
            }
        )
        this.views = views

        views.setTextViewText(R.id.decorationTitle, title)
        // A null htmlText renders as empty text, and flag 0 selects legacy HTML parsing.
        views.setTextViewText(R.id.text, HtmlCompat.fromHtml(data.htmlText.orEmpty(), 0))

        return views
    }

    /**
     * Returns true only when the template resolves and the bitmap downloads. Otherwise the splash
     * view keeps the visibility the layout gives it.
     */
    override fun updateImage(): Boolean {
        val currentViews = views ?: return false
        var ready = false

        val env = env

        val resolvedTemplate: String? = env.urlTemplateProcessor.resolveTemplate(data.imageTemplate)
        if (resolvedTemplate != null) {
            val image = MediaUtils.downloadBitmap(resolvedTemplate, env.ok)
            if (image != null) {
                // A fixed 8 dp radius, converted to pixels for the current screen.
                val roundedImage = MediaUtils.roundCorners(
                    image,
                    mCornerRadiusPx = MediaUtils.dpToPx(8f)
                )
                currentViews.setImageViewBitmap(R.id.splash, roundedImage)
                currentViews.setViewVisibility(R.id.splash, View.VISIBLE)
                ready = true
            }
        }

        return ready
    }

    override fun dismiss() {
    }
}
