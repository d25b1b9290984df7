package app.notification2

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RemoteViews
import app.analytics.ScreenEvent
import app.utils.toBundle
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import org.threeten.bp.format.DateTimeFormatter
import app.livedata.MoneySpannable
import app.navigation.NavigationTarget.BundleTarget
import app.parcel.ParcelablePair
import app.util.media.MediaUtils
import html.fromHtml
import com.idamobile.android.RaldeTo.R
import app.payment.RequestId

/**
 * Renders a connect-state push into a themed layout showing the date, time, amount, text, peer
 * name, bank name and an optional comment. updateImage then sets the bank logo in the views that
 * buildRemoteViews stored, so it must be called second. The logo URL comes from data.bankId, both
 * for the summary icon and for updateImage. When no URL resolves, updateImage shows a bundled
 * other-bank drawable. Tapping the notification opens the confirmation screen with the state's
 * requestId and logs a push-click event. The summary and the click target are lazy.
 */
class MineRelNotification(
    private val data: CheckoutState.ConnectState,
    private val env: ContentDependencies
) : PushContent {

    private var views: RemoteViews? = null

    /**
     * The summary has a null title, and its icon is the URL resolved from bankId.
     */
    private val details by lazy {
        NotificationSummary(
            data.type,
            null,
            data.text,
            env.urlProcessor.resolveTemplate(data.bankId),
            true
        )
    }

    override val messageInfo get() = details

    override val notificationInfo: NotificationRecord? get() = null

    private val actionData by lazy {
        ParcelablePair(
            BundleTarget(
                R.id.minerel_confirmation_navigation,
                RequestId(data.requestId).toBundle()
            ),
            ScreenEvent(
                env.context.getString(R.string.appmetrica_screen_push),
                env.context.getString(R.string.appmetrica_event_push_click_sbp_pull_accept),
                null
            )
        )

    }

    override val clickAction get() = actionData

    override val actions get() = emptyList<ActionItem>()

    override fun buildRemoteViews(title: String, darkTheme: Boolean): RemoteViews {
        val env = env

        val views = RemoteViews(
            env.context.applicationContext.packageName,
            if (darkTheme) {
                R.layout.notification_sbp_pull_accepted_expanded_dark
            } else {
                R.layout.notification_sbp_pull_accepted_expanded_light
            }
        )
        this.views = views

        views.setTextViewText(R.id.decorationTitle, title)

        val dateFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy", env.locale)
        views.setTextViewText(R.id.mineRelDate, dateFormatter.format(data.date))

        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm", env.locale)
        views.setTextViewText(R.id.mineRelTime, timeFormatter.format(data.date))

        // Unlike the deposit notification, the amount here is used without a null check.
        val amountFormatter = MoneySpannable(data.amount.toDouble(), data.amount.currency.code, false, false)
        // Puts a black foreground span over the formatter's currency-suffix range.
        amountFormatter.applySpan(
            amountFormatter.suffixStart,
            amountFormatter.suffixEnd,
            ForegroundColorSpan(Color.BLACK)
        )

        views.setTextViewText(R.id.amountMajorAndSign, amountFormatter.getInteger())
        views.setTextViewText(R.id.amountKop, amountFormatter.getFraction())
        // The suffix is turned into a String and parsed as HTML before it is set.
        views.setTextViewText(R.id.amountCurrency, amountFormatter.getSuffix().toString().fromHtml())

        views.setTextViewText(R.id.mineRelText, data.text)
        views.setTextViewText(R.id.mineRelPeerName, data.peerName)
        views.setTextViewText(R.id.mineRelBankName, data.bankName)
        views.setTextViewText(R.id.mineRelPushComment, data.comment)
        // The comment is hidden when it is null or empty, not only when it is null.
        views.setViewVisibility(
            R.id.mineRelPushComment,
            if (data.comment.isNullOrEmpty()) View.GONE else View.VISIBLE
        )

        return views
    }

    /**
     * Returns false only when the views are not built yet, when the second resolve returns null,
     * or when the download fails. A missing URL still counts as ready because it shows the
     * fallback icon.
     */
    override fun updateImage(): Boolean {
        val currentViews = views ?: return false
        var ready = false

        val env = env

        if (env.urlProcessor.resolveTemplate(data.bankId) != null) {
            // The template is resolved a second time here, and the elvis gives a non-null String
            // for the download.
            val resolvedTemplate: String = env.urlProcessor.resolveTemplate(data.bankId) ?: return ready
            val image = MediaUtils.downloadBitmap(resolvedTemplate, env.okService) ?: return ready
            currentViews.setImageViewBitmap(R.id.mineRelBankLogo, image)
            ready = true
        } else {
            // Falls back to the bundled other-bank icon when bankId resolves to no URL.
            currentViews.setImageViewResource(R.id.mineRelBankLogo, R.drawable.ic_other_bank)
            ready = true
        }
        return ready
    }

    override fun dismiss() {
    }
}
