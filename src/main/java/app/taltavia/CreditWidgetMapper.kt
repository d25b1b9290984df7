/*
 * Builds the summary model for one credit TariffItem. The pay and details callbacks are wrapped in
 * no-argument actions bound to the credit, and the background URL template is resolved. A bold
 * debt line and a next-payment label are derived from the credit's fields. The callbacks run only
 * when the view invokes the returned actions.
 */
package app.taltavia

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import org.threeten.bp.format.DateTimeFormatter
import app.livedata.MoneySpannable
import app.livedata.ScreenDensityResolver
import app.payments.product.LabelValue
import app.payments.product.ProductSummaryModel
import app.personal.offers.OnCreditClickRef
import app.ui2.AlphaSpan
import com.idamobile.android.RaldeTo.R
import tariffs.TariffItem
import java.util.Locale

internal class CreditWidgetMapper(
        private val context: Context,
        private val locale: Locale,
        private val urlTemplateProcessor: ScreenDensityResolver
) : LoanWidgetFactory {
    /**
     * The formatter is built lazily on first use. The pattern "d MMM" gives the day followed by
     * the abbreviated month name in the given locale.
     */
    private val dateFormat = lazy { DateTimeFormatter.ofPattern("d MMM", locale) }

    override fun createLoanWidget(credit: TariffItem, onCreditClick: OnCreditClickRef?, onDetailsClick: (TariffItem) -> Unit): ProductSummaryModel {
        // When onCreditClick is null there is no pay action, so the model's onPayClick is null.
        val payRef = onCreditClick?.run { CreditPaymentAction(this, credit) }
        val detailsRef = CreditDetailsAction(onDetailsClick, credit)
        val backgroundUrl = urlTemplateProcessor.resolveTemplate(credit.backgroundUrlTemplate)
        // The description is null when maxLimit is null or zero. Otherwise it is the debt label,
        // then ": ", then the amount in bold with its suffix drawn through AlphaSpan(0.4F).
        val debt = credit.maxLimit
                ?.takeIf { !it.isZero() }
                ?.let { amount ->
                    SpannableStringBuilder()
                            .append(context.getString(R.string.product_widget_expired_debt))
                            .append(": ")
                            .append(MoneySpannable(amount.toDouble(), amount.currency.symbol2(), false, false).apply {
                                applySuffixStyle(AlphaSpan(0.4F))
                                applySpan(0, length, StyleSpan(Typeface.BOLD))
                            })
                }
        // The next-payment detail appears only when tariff isn't 4, the credit isn't available,
        // and at least one of amount3 or minLimit is set.
        val detail = if (credit.tariff != 4 && credit.available.not()) {
            if (credit.amount3 != null || credit.minLimit != null) {
                val title = context.getString(R.string.product_widget_credit_next_payment)
                // Nulls are dropped before joining. With both set the value reads "date / sum";
                // with only one set it is that part alone, with no separator.
                val value = listOfNotNull(credit.amount3?.format(dateFormat.value), credit.minLimit?.formatWithCurrency()).joinToString(" / ")
                LabelValue(value, title)
            } else null
        } else null
        // The details action is attached only when tariff isn't 4; otherwise onDetailsClick is
        // null.
        val isExpired = credit.tariff != 4
        return ProductSummaryModel(
                title = credit.name,
                subtitle = credit.subtitle,
                rightTitle = credit.amount,
                detail = detail,
                description = debt,
                onPayClick = payRef,
                onDetailsClick = when {
                    isExpired -> detailsRef
                    else -> null
                },
                backgroundUrl = backgroundUrl
        )
    }
}
