/*
 * Moved from app/support/AppUtilsInternals.kt: the app's own mapping of the loaded exchange rates,
 * which the conversions screen reads as its rates and AppUtils (there) wraps in a ConversionGroup.
 */
package app.support

import app.exchange.ExchangeRateList
import currency.ConversionInfo
import currency.ConversionType
import currency.CurrencyPair

/** Maps the loaded exchange rates to conversion items. */
internal fun ExchangeRateList.toConversionInfoList(): List<ConversionInfo> {
    return rates.map {
        ConversionInfo().also { item ->
            // The rates' date (the item's currency field holds it).
            item.currency = it.currencyInfo.toLocalDate()
            // Missing buy or sell rates become 0.0 rather than null.
            item.askRate = it.buyRate ?: 0.0
            item.bidRate = it.sellRate ?: 0.0
            item.askValue = it.spread
            item.bidValue = it.change
            val upTrend =
                when (it.buyTrend) {
                    // Trend codes 1..3 map to up, down and none; 0 and any other value throw.
                    0 -> throw NullPointerException()
                    1 -> ConversionType.CONVERSION_UP
                    2 -> ConversionType.CONVERSION_DOWN
                    3 -> ConversionType.CONVERSION_NONE
                    else -> throw NoWhenBranchMatchedException()
                }
            item.upTrend = upTrend

            val downTrend =
                when (it.sellTrend) {
                    0 -> throw NullPointerException()
                    1 -> ConversionType.CONVERSION_UP
                    2 -> ConversionType.CONVERSION_DOWN
                    3 -> ConversionType.CONVERSION_NONE
                    else -> throw NoWhenBranchMatchedException()
                }
            item.downTrend = downTrend

            val direction = it.direction
            val from = direction.from
            val to = direction.to
            val type =
                when {
                    from.isEur() && to.isRub() -> {
                        CurrencyPair.EUR_RUB
                    }
                    from.isEur() && to.isUsd() -> {
                        CurrencyPair.EUR_USD
                    }
                    from.isUsd() && to.isRub() -> {
                        CurrencyPair.USD_RUB
                    }
                    from.isCny() && to.isRub() -> {
                        CurrencyPair.CNY_RUB
                    }
                    else -> throw IllegalArgumentException()
                }
            item.pair = type
        }
    }
}
