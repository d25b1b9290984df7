/*
 * Builds the expanded custom notification for a bank transaction: a light or dark RemoteViews
 * layout filled with date, time, category, description, amount, an optional rejection status and
 * optional card info. buildRemoteViews must run before updateImage, because it stores the views
 * that updateImage later fills with a downloaded logo and card background. The summary and the
 * click target are lazy and built once. Tapping opens the operation details screen with an
 * analytics event that differs for rejected transactions. The state's title is resolved through
 * the URL template processor both for the summary and for the logo image.
 */
package app.notification2

import app.analytics.ScreenEvent
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import utils.ViewUtils.Companion.toBundle
import app.parcel.ParcelablePair
import com.idamobile.android.RaldeTo.R
import app.livedata.MoneySpannable
import app.navigation.NavigationTarget
import app.navigation.NavigationTarget.BundleTarget
import operations.OperationParams
import app.util.media.MediaUtils.downloadBitmap
import app.util.media.MediaUtils.roundCorners
import app.checkout.state.CheckoutState.BankLinkState
import app.checkout.state.CheckoutState.BankLinkState.LinkStatus.NamedStatus
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary

internal class TransactionNotificationView
    (private val state: BankLinkState, private val args: OfferNotificationArgs) : PushContent {
    // Holds the views from the latest buildRemoteViews call and stays null until then, which makes
    // updateImage return false.
    private var remoteViews: RemoteViews? = null

    // Computed on first access; the fourth argument is the same resolved template URL that
    // updateImage downloads as the logo.
    private val contentInfo: Lazy<NotificationSummary> = lazy {
            NotificationSummary(state.account,
                    state.id, state.name,
                    args.urlTemplateProcessor.resolveTemplate(state.title), true)
        }

    override fun buildRemoteViews(title: String, dark: Boolean): RemoteViews {
        var layoutId = R.layout.notification_transaction_expanded_light
        if (dark) {
            layoutId = R.layout.notification_transaction_expanded_dark
        }
        val packageName = args.context.applicationContext.packageName
        val remoteViews = RemoteViews(packageName, layoutId)
        // Saved before filling so that updateImage later sets bitmaps on these same views; each
        // new build replaces the stored views.
        this.remoteViews = remoteViews
        remoteViews.setTextViewText(R.id.decorationTitle, title)
        val locale = args.locale
        // The same state.provider value feeds both the long date pattern and the 24-hour HH:mm
        // time, each formatted with args.locale.
        var formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("d MMMM yyyy", locale)
        remoteViews.setTextViewText(R.id.date, formatter.format(state.provider))
        formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("HH:mm", locale)
        remoteViews.setTextViewText(R.id.time, formatter.format(state.provider))
        val category = state.subtitle
        remoteViews.setTextViewText(R.id.category, category)
        // A null category or description hides its row instead of leaving an empty line.
        remoteViews.setViewVisibility(R.id.category, if ((category == null)) View.GONE else View.VISIBLE)
        val description = state.reference
        remoteViews.setTextViewText(R.id.description, description)
        remoteViews.setViewVisibility(R.id.description, if ((description == null)) View.GONE else View.VISIBLE)
        val amount = state.bankLink
        if ((amount != null)) {
            // MoneySpannable splits the amount into the integer part with sign, the fractional
            // part and the currency suffix, which go into three separate text views; with no
            // amount, the whole amount block is hidden.
            val spannable = MoneySpannable(amount.toDouble(), amount.currency.code, false, false)
            remoteViews.setTextViewText(R.id.amountMajorAndSign, spannable.integer)
            remoteViews.setTextViewText(R.id.amountKop, spannable.fraction)
            remoteViews.setTextViewText(R.id.amountCurrency, spannable.suffix)
            remoteViews.setViewVisibility(R.id.amount, View.VISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.amount, View.GONE)
        }
        // Only a NamedStatus is drawn, in rejected colours and with the rejected icon. A null
        // status hides the status block, and any other status leaves the layout's default
        // visibility and colours untouched.
        when (val status = state.status) {
            is NamedStatus -> {
                val context = args.context
                remoteViews.setTextColor(R.id.amountMajorAndSign,
                        ContextCompat.getColor(context, R.color.push_transaction_amount_major_color_rejected))
                remoteViews.setTextColor(R.id.amountKop,
                        ContextCompat.getColor(context, R.color.push_transaction_amount_minor_color_rejected))
                remoteViews.setTextColor(R.id.amountCurrency,
                        ContextCompat.getColor(context, R.color.push_transaction_amount_major_color_rejected))
                remoteViews.setViewVisibility(R.id.status, View.VISIBLE)
                remoteViews.setTextViewText(R.id.statusName, status.statusName)
                val statusDescription = status.detail
                // The description row is hidden when the status has no detail text.
                remoteViews.setViewVisibility(R.id.statusDescription, if ((statusDescription == null)) View.GONE else View.VISIBLE)
                remoteViews.setTextViewText(R.id.statusDescription, statusDescription)
                remoteViews.setTextColor(R.id.statusName,
                        ContextCompat.getColor(context, R.color.person_operation_status_rejected))
                remoteViews.setTextColor(R.id.statusDescription,
                        ContextCompat.getColor(context, R.color.person_operation_status_rejected))
                remoteViews.setTextViewCompoundDrawablesRelative(R.id.statusName,
                        R.drawable.ic_push_transaction_status_rejected, 0, 0, 0)
            }
            null -> remoteViews.setViewVisibility(R.id.status, View.GONE)
            else -> {
            }
        }
        val details = state.details
        if ((details != null)) {
            remoteViews.setViewVisibility(R.id.cardInfo, View.VISIBLE)
            // Card info needs both bankLink and account on the details; if either is null, the !!
            // throws a NullPointerException while the views are being built.
            val cardAmount = details.bankLink!!
            val spannable = MoneySpannable(cardAmount.toDouble(), cardAmount.currency.code, false, false)
            remoteViews.setTextViewText(R.id.cardAmountMajor, spannable.integer)
            remoteViews.setTextViewText(R.id.cardAmountKop, spannable.fraction)
            remoteViews.setTextViewText(R.id.cardAmountCurrency, spannable.suffix)
            remoteViews.setTextViewText(R.id.cardNumber, details.number)
            // Payment system logo chosen by the card type's position in its enum
            when (details.account!!.ordinal) {
                // Ordinals other than 1, 2 and 3 set no image, leaving whatever the layout
                // provides for the payment system view.
                1 -> remoteViews.setImageViewResource(R.id.cardPaymentSystem, R.drawable.ic_card_widget_visa)
                2 -> remoteViews.setImageViewResource(R.id.cardPaymentSystem, R.drawable.ic_card_widget_mastercard)
                3 -> remoteViews.setImageViewResource(R.id.cardPaymentSystem, R.drawable.ic_card_widget_mir)
            }
        }
        return remoteViews
    }

    // Waits on the calling thread for each downloadBitmap result. Returns true if at least one of
    // the two images was set, and false when nothing was built or no download succeeded.
    override fun updateImage(): Boolean {
        val remoteViews = remoteViews ?: return false
        var loaded = false
        val processor = args.urlTemplateProcessor
        var imageUrl = processor.resolveTemplate(state.title)
        val configuration = args.ok
        if ((imageUrl != null)) {
            // A null bitmap leaves the logo view in its layout state and does not count as loaded.
            val logo = downloadBitmap(imageUrl, configuration)
            if ((logo != null)) {
                remoteViews.setViewVisibility(R.id.logo, View.VISIBLE)
                remoteViews.setImageViewBitmap(R.id.logo, logo)
                loaded = true
            }
        }
        val details = state.details
        // Without card details the resolver is given null; the card image is skipped whenever the
        // resolver returns null.
        imageUrl = processor.resolveTemplate(if ((details == null)) null else details.id)
        if ((imageUrl != null)) {
            val cardImage = downloadBitmap(imageUrl, configuration)
            if ((cardImage != null)) {
                // The card picture is shown with rounded corners at a radius factor of 0.1.
                remoteViews.setImageViewBitmap(R.id.cardBackground, roundCorners(cardImage, mCornerRadiusFactor = 0.1f))
                loaded = true
            }
        }
        return loaded
    }

    override fun dismiss() {
    }

    override val messageInfo: NotificationSummary
        get() = contentInfo.value

    override val actions: List<Nothing> = emptyList()

    // Unlike the action push, this view supplies no NotificationRecord, only the summary above.
    override val notificationInfo: NotificationRecord?
        get() = null

    override val clickAction: ParcelablePair
        get() = intentData.value

    // Built on first request; the operation details screen receives state.bank as operationId
    // inside the bundle.
    private val intentData: Lazy<ParcelablePair> = lazy {
            val bundle = toBundle(OperationParams(operationId = state.bank))
            val target = BundleTarget(R.id.navigation_operation_details, bundle)
            // A NamedStatus selects the rejected-transaction click event, and any other status
            // selects the ordinary transaction click event; both use the same push screen name.
            val screenEvent = if ((state.status is NamedStatus))
                ScreenEvent(args.context.getString(R.string.appmetrica_screen_push), args.context.getString(R.string.appmetrica_event_push_click_transaction_rejected), null) else ScreenEvent(args.context.getString(R.string.appmetrica_screen_push), args.context.getString(R.string.appmetrica_event_push_click_transaction), null)
            ParcelablePair(target, screenEvent)
        }

}
