/*
 * Turns a product-number-select checkout state into a custom push that shows a date, time, amount,
 * status, payer message, an optional card block and downloaded images. The summary and the click
 * target come from LazyFactory.create blocks, and the click target opens the pre-operation details
 * screen for the operation's bank value. buildRemoteViews creates a new RemoteViews on each call
 * and keeps it in views, and updateImage later writes bitmaps into that same object, so
 * updateImage returns false until buildRemoteViews has run. SbpDependencies supplies the Context
 * for resources, the Locale for formatting, the OkHttpClient for downloads, and the resolver whose
 * results become download URLs.
 */
package app.notification2

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RemoteViews
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import androidx.core.content.ContextCompat
import app.encoding.proto.LazyFactory
import org.threeten.bp.format.DateTimeFormatter
import app.livedata.MoneySpannable
import app.navigation.NavigationTarget.BundleTarget
import operations.OperationIdHolder
import app.parcel.ParcelablePair
import app.util.media.MediaUtils
import com.idamobile.android.RaldeTo.R
import html.toSpanned
import java.math.BigDecimal

class SbpPayNotificationContent(
    private val operation: CheckoutState.ProductNumberSelectState,
    private val dependencies: SbpDependencies
) : PushContent {

    /**
     * The fields are passed in order: account, id, name, the resolved title, and true.
     */
    private val infoLazy = LazyFactory.create {
        NotificationSummary(
            operation.account,
            operation.id,
            operation.name,
            dependencies.urlTemplateProcessor.resolveTemplate(operation.title),
            true
        )
    }

    /**
     * operation.bank must be non-null when this block runs, or the !! throws. The bank value is
     * wrapped in OperationIdHolder and paired with no ScreenEvent.
     */
    private val detailsLazy = LazyFactory.create {
        val target = BundleTarget.withParams(
            menuId = R.id.navigation_sbp_pre_operation_details,
            params = OperationIdHolder(operation.bank!!)
        )
        ParcelablePair(target, null)
    }

    override val messageInfo: NotificationSummary get() = infoLazy.value

    override val notificationInfo: NotificationRecord? get() = null

    override val clickAction get() = detailsLazy.value

    override val actions: List<Any>
        get() = emptyList<Any>()

    /**
     * Holds the RemoteViews from the latest buildRemoteViews call. updateImage writes into it and
     * returns false while it is null.
     */
    private var views: RemoteViews? = null

    override fun buildRemoteViews(title: String, withButtons: Boolean): RemoteViews? {
        val context = dependencies.context
        // withButtons picks the dark expanded layout, otherwise the light one.
        val views = RemoteViews(
            context.applicationContext.packageName,
            if (withButtons) R.layout.notification_sbpay_expanded_dark else R.layout.notification_sbpay_expanded_light
        )
        this.views = views

        views.setTextViewText(R.id.decorationTitle, title)

        val locale = dependencies.locale

        // Both formatters read operation.provider, so it must carry both date and time fields, or
        // ThreeTen throws while formatting. Month names follow the supplied Locale.
        val dateFormat = DateTimeFormatter.ofPattern("d MMMM yyyy", locale)
        views.setTextViewText(R.id.date, dateFormat.format(operation.provider))

        val timeFormat = DateTimeFormatter.ofPattern("HH:mm", locale)
        views.setTextViewText(R.id.time, timeFormat.format(operation.provider))

        val reference = operation.reference
        // A null reference blanks the text and hides the view.
        views.setTextViewText(R.id.transactionText, reference)
            views.setViewVisibility(R.id.transactionText, if (reference != null) View.VISIBLE else View.GONE)

        val bankLink = operation.bankLink
        // The payer message goes to one of two views depending on the sign of the amount. An
        // amount below zero with a non-empty message shows payerMessageOutcome. An amount where
        // isPositive() holds, with a non-empty message, shows payerMessageIncome. With no bankLink
        // neither view is touched, and both keep the visibility the layout gives them.
        if (bankLink != null) {
            val message = operation.subtitle
            views.setTextViewText(R.id.payerMessageOutcome, message)
            views.setViewVisibility(
                R.id.payerMessageOutcome, if (message != null && message != "" && bankLink.toBigDecimal() < BigDecimal.ZERO
                ) View.VISIBLE else View.GONE
            )

            views.setTextViewText(R.id.payerMessageIncome, message)
            views.setViewVisibility(
                R.id.payerMessageIncome,
                if (message != null && message != "" && bankLink.isPositive()) View.VISIBLE else View.GONE
            )
        }

        if (bankLink != null) {
            // MoneySpannable splits the amount into integer, fraction and suffix parts that fill
            // three separate views. The suffix range is coloured black before the suffix is
            // converted to text.
            val spannable = MoneySpannable(bankLink.toDouble(), bankLink.currency.code(), false, true)
            spannable.applySpan(spannable.suffixStart, spannable.suffixEnd, ForegroundColorSpan(Color.BLACK))
            views.setTextViewText(R.id.amountMajorAndSign, spannable.integer)
            views.setTextViewText(R.id.amountKop, spannable.fraction)
            views.setTextViewText(R.id.amountCurrency, spannable.suffix.toString().toSpanned())
            // Income colours are set only for positive amounts. Other amounts keep the layout's
            // colours unless the rejected branch below overrides them.
            if (bankLink.isPositive()) {
                views.setTextColor(
                    R.id.amountMajorAndSign,
                    ContextCompat.getColor(context, R.color.push_transaction_amount_major_income)
                )
                views.setTextColor(
                    R.id.amountKop,
                    ContextCompat.getColor(context, R.color.push_transaction_amount_minor_income)
                )
                views.setTextColor(
                    R.id.amountCurrency,
                    ContextCompat.getColor(context, R.color.push_transaction_amount_currency_income)
                )
            }
            views.setViewVisibility(R.id.amount, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.amount, View.GONE)
        }

        // Status codes as PushMessageMapper sets them: 1 accepted, 2 rejected, 3 other. Other
        // leaves status text and colours as the layout defines them.
        when (operation.status) {
            1 -> {
                views.setTextViewText(
                    R.id.statusName,
                    context.getString(R.string.push_notification_sbpay_status_done)
                )
                views.setTextColor(
                    R.id.statusName,
                    ContextCompat.getColor(context, R.color.push_transaction_amount_major_income)
                )
            }
            3 -> {
            }
            // This runs after the income colouring, so a rejected positive amount ends up in the
            // rejected colours.
            2 -> {
                views.setTextViewText(
                    R.id.statusName,
                    context.getString(R.string.push_notification_sbpay_status_rejected)
                )
                views.setTextColor(
                    R.id.statusName,
                    ContextCompat.getColor(context, R.color.person_operation_status_rejected)
                )
                views.setTextColor(
                    R.id.amountMajorAndSign,
                    ContextCompat.getColor(context, R.color.push_transaction_amount_major_color_rejected)
                )
                views.setTextColor(
                    R.id.amountKop,
                    ContextCompat.getColor(context, R.color.push_transaction_amount_minor_color_rejected)
                )
                views.setTextColor(
                    R.id.amountCurrency,
                    ContextCompat.getColor(context, R.color.push_transaction_amount_major_color_rejected)
                )
            }
        }

        // A null message hides the transactionCategory view rather than leaving it empty.
        val payerMessage = operation.message
        views.setTextViewText(R.id.transactionCategory, payerMessage)
        views.setViewVisibility(
            R.id.transactionCategory,
            if (payerMessage != null) View.VISIBLE else View.GONE
        )

        // The card block is shown only when there is a product reference. Unlike the main amount,
        // its MoneySpannable gets false as the last flag, and its suffix is set as is, without
        // being converted to Spanned.
        operation.productRef?.let {
            views.setViewVisibility(R.id.cardInfo, View.VISIBLE)
            // The card amount is not null-checked once a product reference exists.
            val holder = it.bankLink!!
            val spannable = MoneySpannable(holder.toDouble(), holder.currency.code(), false, false)
            views.setTextViewText(R.id.cardAmountMajor, spannable.integer)
            views.setTextViewText(R.id.cardAmountKop, spannable.fraction)
            views.setTextViewText(R.id.cardAmountCurrency, spannable.suffix)
            views.setTextViewText(R.id.cardNumber, it.productNumber)
        }

        return views
    }

    override fun updateImage(): Boolean {
        // Nothing has been built yet, so there is nothing to update.
        val images = views ?: return false
        var changed = false

        val urlTemplateProcessor = dependencies.urlTemplateProcessor

        // If the title resolves, a download starts. If the download gives no bitmap, the logo
        // stays as built and nothing counts as changed. If the title does not resolve, the logo
        // falls back to ic_other_bank, and that always counts as a change.
        if (urlTemplateProcessor.resolveTemplate(operation.title) != null) {
            urlTemplateProcessor.resolveTemplate(operation.title)?.let { url ->
                val bitmap = MediaUtils.downloadBitmap(url, dependencies.ok)
                if (bitmap != null) {
                    images.setImageViewBitmap(R.id.logo, bitmap)
                    changed = true
                }
            }
        } else {
            images.setImageViewResource(R.id.logo, R.drawable.ic_other_bank)
            changed = true
        }

        // resolved even without a product reference
        val url = urlTemplateProcessor.resolveTemplate(operation.productRef?.id)
        url?.let {
            val bitmap =
                MediaUtils.downloadBitmap(it, dependencies.ok)
            bitmap?.let {

                // Corners are rounded by a 0.1 factor rather than by a fixed radius.
                images.setImageViewBitmap(
                    R.id.cardBackground,
                    MediaUtils.roundCorners(bitmap = it, mCornerRadiusFactor = 0.1f)
                )
                changed = true
            }
        }


        // True when at least one of the logo or the card background was replaced.
        return changed
    }

    override fun dismiss() {}
}
