/*
 * Turns an SBP transaction state into a themed push layout. buildRemoteViews fills in the date,
 * time, sender bank, payer message, coloured amount, rejection status, peer name and an optional
 * card block. updateImage adds the sender bank logo and a rounded card background, but only after
 * buildRemoteViews has stored the views. A status of "rejected" changes both the amount colours
 * and the analytics event sent on tap. The tap itself always opens pre-operation details for the
 * state's opid. The summary and the click target are built lazily on first access.
 */
package app.notification2

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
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
import operations.OperationIdHolder
import com.idamobile.android.RaldeTo.R
import java.math.BigDecimal

class SbpTransactionNotification(
    private val data: CheckoutState.ProductPurchaseState,
    private val env: SbpNotificationEnvironment
) : PushContent {

    private var views: RemoteViews? = null

    /**
     * The summary's icon is the logo URL resolved from senderBankId, and it can be null.
     */
    private val details by lazy {
        NotificationSummary(
            data.type,
            data.title,
            data.text,
            env.urlTemplateProcessor.resolveTemplate(data.senderBankId),
            true
        )
    }

    private val actionItems = emptyList<ActionItem>()

    /**
     * The navigation target is the same in both branches, and only the event string depends on
     * whether the status equals "rejected".
     */
    private val actionData by lazy {
        ParcelablePair(
            BundleTarget(
                R.id.navigation_sbp_pre_operation_details,
                OperationIdHolder(data.opid).toBundle()
            ),
            if (data.operationStatus == "rejected") {
                ScreenEvent(
                    env.context.getString(R.string.appmetrica_screen_push),
                    env.context.getString(R.string.appmetrica_event_push_click_transaction_rejected),
                    null
                )
            } else {
                ScreenEvent(
                    env.context.getString(R.string.appmetrica_screen_push),
                    env.context.getString(R.string.appmetrica_event_push_click_transaction_sbp),
                    null
                )
            }
        )
    }

    override fun buildRemoteViews(title: String, darkTheme: Boolean): RemoteViews {
        val views = RemoteViews(
            env.context.applicationContext.packageName,
            if (darkTheme) {
                R.layout.notification_sbp_expanded_dark
            } else {
                R.layout.notification_sbp_expanded_light
            }
        )
        this.views = views

        views.setTextViewText(R.id.decorationTitle, title)

        val dateFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy", env.locale)
        views.setTextViewText(R.id.date, dateFormatter.format(data.date))

        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm", env.locale)
        views.setTextViewText(R.id.time, timeFormatter.format(data.date))

        views.setTextViewText(R.id.bankName, data.senderBankName)
        views.setViewVisibility(R.id.bankName, if (data.senderBankName == null) View.GONE else View.VISIBLE)

        val amount = data.amount
        val payerMessage = data.payerMessage
        // The payer message is written to two views, and at most one of them is shown. When the
        // amount is null, neither visibility is set and the layout default applies.
        if (amount != null) {
            views.setTextViewText(R.id.payerMessageOutcome, payerMessage)
            views.setViewVisibility(
                R.id.payerMessageOutcome,
                if (payerMessage != null && payerMessage != "" && amount.toBigDecimal() < BigDecimal.ZERO) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
            views.setTextViewText(R.id.payerMessageIncome, payerMessage)
            views.setViewVisibility(
                R.id.payerMessageIncome,
                if (payerMessage != null && payerMessage != "" && amount.isPositive()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
        }

        val context = env.context
        if (amount != null) {
            // The black span covers the suffix range, and the suffix is then converted to a String
            // and parsed as HTML before display.
            val amountFormatter = MoneySpannable(amount.toDouble(), amount.currency.code, false, false)
            amountFormatter.applySpan(
                amountFormatter.suffixStart,
                amountFormatter.suffixEnd,
                ForegroundColorSpan(Color.BLACK)
            )

            views.setTextViewText(R.id.amountMajorAndSign, amountFormatter.getInteger())
            views.setTextViewText(R.id.amountKop, amountFormatter.getFraction())
            views.setTextViewText(R.id.amountCurrency, amountFormatter.getSuffix().toString().fromHtml())

            // Only positive amounts get the income colours. Negative and zero amounts keep the
            // layout's colours.
            if (amount.isPositive()) {
                views.setTextColor(R.id.amountMajorAndSign, ContextCompat.getColor(context, R.color.push_transaction_amount_major_income))
                views.setTextColor(R.id.amountKop, ContextCompat.getColor(context, R.color.push_transaction_amount_minor_income))
                views.setTextColor(R.id.amountCurrency, ContextCompat.getColor(context, R.color.push_transaction_amount_currency_income))
            }
            views.setViewVisibility(R.id.amount, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.amount, View.GONE)
        }

        // This block runs after the income colouring, so a rejected positive amount ends up in the
        // rejected colours. The currency uses the major rejected colour rather than the minor one.
        if (data.operationStatus == "rejected") {
            views.setTextColor(R.id.amountMajorAndSign, ContextCompat.getColor(context, R.color.push_transaction_amount_major_color_rejected))
            views.setTextColor(R.id.amountKop, ContextCompat.getColor(context, R.color.push_transaction_amount_minor_color_rejected))
            views.setTextColor(R.id.amountCurrency, ContextCompat.getColor(context, R.color.push_transaction_amount_major_color_rejected))
            views.setViewVisibility(R.id.statusName, View.VISIBLE)
            views.setTextViewText(R.id.statusName, context.getString(R.string.push_notification_sbp_status_rejected))
            views.setTextColor(R.id.statusName, ContextCompat.getColor(context, R.color.person_operation_status_rejected))
            // The rejected icon goes on the start side, and 0 leaves the top, end and bottom
            // without a drawable.
            views.setTextViewCompoundDrawablesRelative(
                R.id.statusName,
                R.drawable.ic_push_transaction_status_rejected,
                0,
                0,
                0
            )
        } else {
            views.setViewVisibility(R.id.statusName, View.GONE)
        }

        views.setTextViewText(R.id.peerName, data.accountHolderShortName)
        // Only null hides the peer name, so an empty name leaves an empty visible view.
        views.setViewVisibility(R.id.peerName, if (data.accountHolderShortName == null) View.GONE else View.VISIBLE)

        val card = data.card
        // There is no else branch, so with no card the cardInfo group keeps the visibility the
        // layout gives it.
        if (card != null) {
            views.setViewVisibility(R.id.cardInfo, View.VISIBLE)

            val cardAmountFormatter = MoneySpannable(
                card.cardAmount.toDouble(),
                card.cardAmount.currency.code,
                false,
                false
            )

            views.setTextViewText(R.id.cardAmountMajor, cardAmountFormatter.getInteger())
            views.setTextViewText(R.id.cardAmountKop, cardAmountFormatter.getFraction())
            views.setTextViewText(R.id.cardAmountCurrency, cardAmountFormatter.getSuffix())
            views.setTextViewText(R.id.cardNumber, card.cardNumber)
        }
        return views
    }

    /**
     * The result is true if the logo or the card background was set, and also when the fallback
     * logo was used.
     */
    override fun updateImage(): Boolean {
        var ready = false

        val currentViews = views ?: return ready

        val env = env

        // An unresolved sender bank shows the bundled other-bank icon and counts as ready. A
        // failed logo download leaves ready unchanged but still goes on to the card image.
        if (env.urlTemplateProcessor.resolveTemplate(data.senderBankId) != null) {
            val resolvedUrl = env.urlTemplateProcessor.resolveTemplate(data.senderBankId)
            if (resolvedUrl != null) {
                val logo = MediaUtils.downloadBitmap(resolvedUrl, env.ok)
                if (logo != null) {
                    currentViews.setImageViewBitmap(R.id.logo, logo)
                    ready = true
                }
            }
        } else {
            currentViews.setImageViewResource(R.id.logo, R.drawable.ic_other_bank)
            ready = true
        }

        // A missing card, an unresolved template or a failed download returns the logo result
        // unchanged.
        val resolvedTemplate: String = env.urlTemplateProcessor.resolveTemplate(data.card?.cardImage) ?: return ready
        val image = MediaUtils.downloadBitmap(resolvedTemplate, env.ok) ?: return ready
        // Rounds with the same 0.1 factor used for the deposit background.
        val roundedImage = MediaUtils.roundCorners(image, mCornerRadiusFactor = 0.1f)
        currentViews.setImageViewBitmap(R.id.cardBackground, roundedImage)
        ready = true

        return ready
    }

    override fun dismiss() {
    }

    /**
     * These overrides only expose the lazy summary, the lazy click target and the empty actions
     * list defined above. There is no notification record.
     */
    override val notificationInfo: NotificationRecord? get() = null

    override val messageInfo get() = details
    override val clickAction get() = actionData
    override val actions get() = actionItems
}
