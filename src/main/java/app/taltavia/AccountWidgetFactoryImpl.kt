/*
 * Turns an account product into a product card model. The optional details handler and the info
 * and action handlers are each bound to the given account as no-argument lambdas. The background
 * URL comes from the injected resolver's resolveTemplate. A currency badge is chosen from the
 * account's currency code. Number, kind description and balance pass into the model unchanged.
 */
package app.taltavia

import com.idamobile.android.RaldeTo.R
import accounts.AccountBankProduct
import app.livedata.ScreenDensityResolver
import app.payments.product.ProductCardModel
import app.personal.offers.AccountClick

class AccountWidgetFactoryImpl(private val urlTemplateProcessor: ScreenDensityResolver) :
    AccountWidgetFactory {

    override fun createAccountWidget(
        acc: AccountBankProduct,
        onDetailsClick: AccountClick?,
        onInfoClick: (AccountBankProduct) -> Unit,
        onActionClick: (AccountBankProduct) -> Unit
    ): ProductCardModel {
        // The details lambda exists only when a handler is supplied, so the card model gets null
        // and no details callback otherwise. The info and action lambdas are always created.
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
        val currencyCode = acc.currencyCode()
        // The first matching branch wins. RUB, EUR, USD, CHF, GBP and CNY go through the currency
        // helpers. AED, AMD, TRY, GEL and KZT compare the raw code by exact string equality, so
        // for example "aed" matches nothing. Any unmatched code yields a null badge.
        val badge = when {
            currencyCode.isRub() -> app.payments.product.Badge(
                R.drawable.ic_account_currency_rub,
                "RUB"
            )
            currencyCode.isEur() -> app.payments.product.Badge(
                R.drawable.ic_account_currency_eur,
                "EUR"
            )
            currencyCode.isUsd() -> app.payments.product.Badge(
                R.drawable.ic_account_currency_usd,
                "USD"
            )
            currencyCode.isChf() -> app.payments.product.Badge(
                R.drawable.ic_account_currency_chf,
                "CHF"
            )
            currencyCode.isGbp() -> app.payments.product.Badge(
                R.drawable.ic_account_currency_gbp,
                "GBP"
            )
            currencyCode.code == "AED" -> app.payments.product.Badge(
                R.drawable.ic_account_currency_aed,
                "AED"
            )
            currencyCode.code == "AMD" -> app.payments.product.Badge(
                R.drawable.ic_account_currency_amd,
                "AMD"
            )
            currencyCode.code == "TRY" -> app.payments.product.Badge(
                R.drawable.ic_account_currency_try,
                "TRY"
            )
            currencyCode.code == "GEL" -> app.payments.product.Badge(
                R.drawable.ic_account_currency_gel,
                "GEL"
            )
            currencyCode.code == "KZT" -> app.payments.product.Badge(
                R.drawable.ic_account_currency_kzt,
                "KZT"
            )
            currencyCode.isCny() -> app.payments.product.Badge(
                R.drawable.ic_account_currency_cny,
                "CNY"
            )
            else -> null
        }
        // Arguments are positional and must follow the ProductCardModel constructor order:
        // background, title, subtitle, badge, balance, then the details, info and action
        // callbacks.
        return ProductCardModel(
            backgroundUrl, title, subtitle, badge, balance,
            onClickDetails, onCLickInfo, onClickAction
        )
    }
}
