/*
 * Turns tariff details into a deposit details model. Handlers are bound to the tariff as
 * no-argument lambdas, and the background is resolved through the injected resolver. The next
 * interest date and amount are formatted separately, with a flag for when either is missing. A
 * badge is chosen for five currencies, and the interest rate is rendered as a percent string.
 */
package app.taltavia

import android.content.Context
import com.idamobile.android.RaldeTo.R
import org.threeten.bp.format.DateTimeFormatter
import app.livedata.MoneySpannable
import app.livedata.ScreenDensityResolver
import app.payments.product.DetailsModel
import app.personal.offers.DrareNexClick
import app.tariffs.TariffDetails
import app.ui2.AlphaSpan

class DepositWidgetFactoryImpl(
    private val context: Context,
    private val urlTemplateProcessor: ScreenDensityResolver
) : DepositWidgetFactory {

    override fun createDepositWidget(
        acc: TariffDetails,
        onDetailsClick: DrareNexClick?,
        onInfoClick: (TariffDetails) -> Unit,
        onActionClick: (TariffDetails) -> Unit
    ): DetailsModel {

        // The details lambda is null when no handler is given. The info and action lambdas always
        // exist.
        val onClickDetails = if (onDetailsClick != null) {
            { onDetailsClick.invoke(acc) }
        } else {
            null
        }

        val onCLickInfo = {
            onInfoClick.invoke(acc)
        }

        val onClickAction = {
            onActionClick.invoke(acc)
        }

        val backgroundUrl = urlTemplateProcessor.resolveTemplate(acc.urlTemplate)
        val title = acc.number
        val subtitle = acc.kind.describe()
        val balance = acc.balance
        val interestDate = acc.nextPaymentDate
        val interestMoney = acc.interest
        // Hidden when either the date or the amount is missing. Each format below is still
        // computed on its own, so one may be non-null while hidden is true.
        val interestHidden = interestMoney == null || interestDate == null
        val interestDateFormat = interestDate?.let {
            // The formatter is built on every call without an explicit locale, so the default
            // locale applies. The formatted date fills the resource's format argument.
            context.getString(R.string.product_widget_deposit_next_payment_date, interestDate.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))
        }
        val interestMoneyFormat = interestMoney?.let {
            MoneySpannable(
                it.toDouble(),
                it.currency.getSymbol2(),
                false,
                false
            ).apply {
                applyFractionStyle(AlphaSpan(0.4f))
            }
        }
        val currencyCode = acc.currencyCode()
        // Only RUB, EUR, USD, CHF and GBP get a badge here. Any other currency yields null.
        val badge = when {
            currencyCode.isRub() -> app.payments.product.Badge(R.drawable.ic_account_currency_rub, "RUB")
            currencyCode.isEur() -> app.payments.product.Badge(R.drawable.ic_account_currency_eur, "EUR")
            currencyCode.isUsd() -> app.payments.product.Badge(R.drawable.ic_account_currency_usd, "USD")
            currencyCode.isChf() -> app.payments.product.Badge(R.drawable.ic_account_currency_chf, "CHF")
            currencyCode.isGbp() -> app.payments.product.Badge(R.drawable.ic_account_currency_gbp, "GBP")
            else -> null
        }
        // Uses Double.toString, so a rate of 7 shows as "7.0%" and 7.5 as "7.5%".
        val percent = "${acc.interestRate.toDouble()}%"
        return DetailsModel(
            backgroundUrl, title, subtitle, percent, badge, balance, interestHidden, interestDateFormat, interestMoneyFormat,
            onClickDetails, onCLickInfo, onClickAction
        )
    }
}
