/*
 * Builds push content for a CodedState message whose behaviour depends on whether it is an
 * ExpandedCodedState. Expanded messages get a custom layout with HTML body text. They can also get
 * a tappable link row, filled from the first link found in the message or subtitle, and a logo
 * image from the resolved footer template. Other states return no custom views and expose a
 * NotificationRecord instead. The tap action opens a navigation host with the expanded text when
 * it exists, and otherwise a detail activity for the message. Because views is assigned only in
 * the expanded branch, updateImage can succeed only after buildRemoteViews ran for an expanded
 * state.
 */
package app.notification2

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.text.HtmlCompat
import app.analytics.ScreenEvent
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationDetailsModel
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.navigation.NavigationTarget
import app.notifications.NotificationParams
import app.parcel.ParcelablePair
import app.util.media.MediaUtils
import utils.ViewUtils.Companion.toBundle
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import ru.raldeto.businessmobile.personal.features.inappnotification.RemoteNotificationActivity

class LongTextNotification(
    private val longText: CheckoutState.CodedState,
    private val deps: LongTextDeps
) : PushContent {
    private var views: RemoteViews? = null

    /**
     * clickable is true only for ExpandedCodedState. The footer template is resolved once, at
     * construction.
     */
    override val messageInfo = NotificationSummary(
        longText.account,
        longText.title,
        longText.subtitle,
        deps.urlTemplateProcessor.resolveTemplate(longText.footer),
        longText is CheckoutState.CodedState.ExpandedCodedState
    )

    /**
     * ExpandedCodedState yields a null record. Any other state yields a record copied from
     * messageInfo, with the app name used when the title is null.
     */
    private val infoLazy = lazy {
        when(longText) {
            is CheckoutState.CodedState.ExpandedCodedState -> null
            else -> NotificationRecord(
                messageInfo.id,
                messageInfo.title ?: deps.context.getString(R.string.app_name),
                messageInfo.text,
                messageInfo.clickable
            )
        }
    }

    /**
     * Reading this forces messageInfo-derived values only on first access. The result is then
     * cached by the Lazy.
     */
    override val notificationInfo: NotificationRecord? by infoLazy

    override val actions: List<Any> = emptyList()

    // First link found: formatted links before plain ones, message before subtitle
    private val uriLazy = lazy {
        (MediaUtils.extractFormattedLinks(longText.message).firstOrNull()
            ?: MediaUtils.extractFormattedLinks(longText.subtitle.orEmpty()).firstOrNull()
            ?: MediaUtils.extractLinks(longText.message).firstOrNull()
            ?: MediaUtils.extractLinks(longText.subtitle.orEmpty()).firstOrNull())
            ?.let(Uri::parse)
    }

    private val actionLazy = lazy {
        // A non-null expandedText is only possible for ExpandedCodedState. Every other state falls
        // through to the detail-activity branch.
        val expandedText = (longText as? CheckoutState.CodedState.ExpandedCodedState)?.expandedText
        if (expandedText != null) {
            // The expanded path passes the text as NotificationParams to the client notification
            // graph and attaches no screen event.
            ParcelablePair(
                NavigationTarget.IntentTarget(
                    NavHostActivity.Launcher.newIntent(
                        context = deps.context,
                        args = toBundle(NotificationParams(expandedText)),
                        graphResId = R.navigation.client_notification_navigation
                    ),
                    true
                ),
                null
            )
        } else {
            // The detail model carries the account, title and message with an empty list as its
            // fourth argument.
            val model = NotificationDetailsModel(
                longText.account,
                longText.title,
                longText.message,
                emptyList()
            )

            // The screen event is attached only when the state is not an ExpandedCodedState.
            ParcelablePair(
                NavigationTarget.IntentTarget(
                    Intent(
                        deps.context,
                        RemoteNotificationActivity::class.java
                    ).apply {
                        // These flags keep the detail activity out of the back stack and out of
                        // the recents list.
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        putExtra("MESSAGE_KEY", model)
                    },
                    false
                ),
                screenEvent = if (longText !is CheckoutState.CodedState.ExpandedCodedState)
                    ScreenEvent(
                        deps.context.getString(R.string.appmetrica_screen_push),
                        deps.context.getString(R.string.appmetrica_event_push_click_personal_notification),
                        null
                    ) else null
            )
        }
    }

    override val clickAction: ParcelablePair by actionLazy

    override fun buildRemoteViews(title: String, collapsed: Boolean): RemoteViews? =
        when(val data = longText) {
            is CheckoutState.CodedState.ExpandedCodedState -> RemoteViews(
                deps.context.applicationContext.packageName,
                if (collapsed) R.layout.notification_long_text_expanded_dark
                else R.layout.notification_long_text_expanded_light
            ).also { views ->
                this.views = views

                views.setTextViewText(R.id.decorationTitle, title)
                views.setTextViewText(
                    R.id.text,
                    HtmlCompat.fromHtml(data.expandedText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                )

                // Without a link, the action view keeps its layout visibility and gets no click
                // handler.
                uriLazy.value?.let { target ->
                    val text = target.host.orEmpty() + target.path.orEmpty()
                    // The label is host plus path. A label shorter than 28 characters is shown
                    // whole. Anything longer keeps indices 0 to 25 and adds an ellipsis, so a
                    // 40-character label becomes 26 characters plus the ellipsis.
                    views.setTextViewText(
                        R.id.action,
                        if (text.length < 28) text
                        else text.slice(0..25) + "…"
                    )
                    views.setViewVisibility(R.id.action, View.VISIBLE)

                    // The request code is always 0. Since intent data takes part in PendingIntent
                    // matching, the same URI reuses one PendingIntent, and FLAG_UPDATE_CURRENT
                    // refreshes it.
                    views.setOnClickPendingIntent(
                        R.id.action, PendingIntent.getActivity(
                            deps.context,
                            0,
                            Intent(Intent.ACTION_VIEW).setData(target),
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                // From Android 12 a PendingIntent must declare its mutability;
                                // this one is immutable.
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            } else {
                                PendingIntent.FLAG_UPDATE_CURRENT
                            }
                        )
                    )
                }
            }
            else -> null
        }

    /**
     * Unlike the offer notifications, the downloaded bitmap goes into the logo view without
     * rounding, and the view is made visible before the image is set.
     */
    override fun updateImage(): Boolean {
        return views?.let { views ->
            var handled = false

            deps.urlTemplateProcessor.resolveTemplate(longText.footer)
                ?.let { templateUrl -> MediaUtils.downloadBitmap(templateUrl, deps.ok) }
                ?.let { remote ->
                    views.setViewVisibility(R.id.logo, View.VISIBLE)
                    views.setImageViewBitmap(R.id.logo, remote)

                    handled = true
                }

            handled
        } ?: false
    }

    override fun dismiss() = Unit
}
