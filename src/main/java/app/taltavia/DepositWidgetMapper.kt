/*
 * Builds the panel model for one deposit. It shows a next-payment label with the amount, an
 * optional coloured status tag, replenishment text, rate and term. No-argument actions are bound
 * to the deposit, and each is attached only when its callback is given or the deposit's options
 * allow it.
 */
package app.taltavia

import account.details.AccountDetailsItem
import android.content.Context
import androidx.core.content.ContextCompat
import org.threeten.bp.format.DateTimeFormatter
import app.livedata.MoneySpannable
import app.livedata.ScreenDensityResolver
import app.payments.product.LabelValue
import app.payments.product.ObjectPool
import app.payments.product.ProductPanelModel
import app.personal.offers.OnDepositClickRef
import app.ui2.AlphaSpan
import com.idamobile.android.RaldeTo.R

internal class DepositWidgetMapper(
        private val context: Context,
        private val urlTemplateProcessor: ScreenDensityResolver
) : DepositWidgetSource {
    /**
     * No locale is passed, so the numeric day.month.year pattern is formatted with the default
     * locale.
     */
    private val dateFormat by lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy") }

    override fun create(deposit: AccountDetailsItem, onDepositClick: OnDepositClickRef?, onInfoClick: (AccountDetailsItem) -> Unit, onActionClick: (AccountDetailsItem) -> Unit): ProductPanelModel {

        val nextPaymentTitle = run {
            // When availableLimit is null, the title's date argument is an empty string.
            val date = deposit.availableLimit?.format(dateFormat) ?: ""
            context.getString(R.string.product_widget_deposit_next_payment_date, date)
        }

        // The amount's fraction is drawn through AlphaSpan(0.4F). The list always holds exactly
        // this one item, so firstOrNull below returns it.
        val next = run {
            val amount = deposit.amountValue
            listOf(LabelValue(MoneySpannable(amount.toDouble(), amount.currency.symbol2(), false, false).apply {
                applyFractionStyle(AlphaSpan(0.4F))
            }, nextPaymentTitle))
        }

        // The first two statuses show no status tag
        val statusTag = when (deposit.status) {
            0, 1 -> null
            else -> {
                // Only status 2 has its own colour; every other status above 1 uses the fallback.
                // A null description becomes empty tag text.
                val color = when (deposit.status) {
                    2 -> R.color.product_widget_deposit_status_waitingclose
                    else -> R.color.product_widget_status_fallback
                }
                ObjectPool(deposit.description ?: "", ContextCompat.getColor(context, color))
            }
        }

        val replenishment = run {
            // An active deposit with totalLimit shows the "replenishment to" text with the
            // formatted date. An active deposit without totalLimit shows the plain true text, and
            // an inactive one shows the false text.
            if (deposit.isActive) {
                deposit.totalLimit?.let { limit ->
                    context.getString(R.string.product_widget_deposit_replenishment_to, limit.format(dateFormat))
                } ?: context.getString(R.string.product_widget_deposit_replenishment_true)
            } else context.getString(R.string.product_widget_deposit_replenishment_false)
        }
        val onDetailsClickRef = DepositCallbackAction(onInfoClick, deposit)
        // rightTitle joins the subtitle, a literal day word and the replenishment text;
        // rightSubtitle appends a percent sign to the rate.
        return ProductPanelModel(
                tag = statusTag,
                backgroundUrl = urlTemplateProcessor.resolveTemplate(deposit.backgroundUrlTemplate),
                title = deposit.name,
                rightTitle = "${deposit.subtitle} дней, " + replenishment,
                rightSubtitle = "${deposit.rate}%",
                rightLabel = deposit.amount,
                next = next.firstOrNull(),
            onPayClick = onDepositClick?.run { DepositPaymentAction(this, deposit) },
            onDetailsClick = when (deposit.options.hasClickOn) {
                // The info action is attached only when options.hasClickOn is true; otherwise it
                // is null.
                true -> onDetailsClickRef
                else -> null
            },
            onActionClick = when (deposit.options.hasTicker) {
                // The action callback is attached only when options.hasTicker is true.
                true -> DepositDetailsAction2(onActionClick, deposit)
                else -> null
            }
        )
    }

}
