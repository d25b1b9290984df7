/*
 * Turns an ExchangeRateList into a RatesState with one formatted row per currency direction. Rates
 * are first collapsed by direction, keeping the order in which directions first appear. Each
 * surviving rate is then formatted with a flag, trend icons and rates split at the decimal point.
 * The refresh action carries the original, uncollapsed list back to the conversions callback.
 */
package app.personal.offers

import app.exchange.ExchangeRateDirection
import app.exchange.ExchangeRateItem
import app.exchange.ExchangeRateList
import com.idamobile.android.RaldeTo.R
import java.util.Locale

class RatesStateMapper : RatesStateFactory {

    override fun create(
        onConversionsClick: ConversionsClickHandler,
        rates: ExchangeRateList
    ): RatesState {
        // One rate per direction in first-seen order; a later preferred rate replaces the stored one
        val ratesByDirection = LinkedHashMap<ExchangeRateDirection, ExchangeRateItem>()
        // Records the directions in first-seen order so the rows come out in that order.
        val directions = ArrayList<ExchangeRateDirection>()
        for (rate in rates.rates) {
            val direction = rate.direction
            if (!ratesByDirection.containsKey(direction)) {
                ratesByDirection[direction] = rate
                directions.add(direction)
            } else if (rate.isActive) {
                ratesByDirection[direction] = rate
            }
        }
        // Built with isLoading false and a refresh lambda, so showRefreshAction is true.
        val rateState = RatesState(
            false,
            directions.mapNotNull { ratesByDirection[it] }.map {
                // The spread feeds the buy columns and the change feeds the sell columns.
                val direction = it.direction
                val fromCurrency = direction.from
                val toCurrency = direction.to
                val spread = formatRate(it.spread, direction)
                val change = formatRate(it.change, direction)

                RatesState.RateItem(
                    flagIcon = when {
                        fromCurrency.isEur() || toCurrency.isEur() -> R.drawable.flag_eur
                        fromCurrency.isUsd() || toCurrency.isUsd() -> R.drawable.flag_us
                        fromCurrency.isCny() || toCurrency.isCny() -> R.drawable.flag_cn
                        else -> null
                    },
                    direction = "${fromCurrency.code}/${toCurrency.code}",
                    buyTrendIcon = it.buyTrend.trendIconRes(),
                    buyRateMajor = spread.first,
                    buyRateMinor = spread.second,
                    sellTrendIcon = it.sellTrend.trendIconRes(),
                    sellRateMajor = change.first,
                    sellRateMinor = change.second
                )
            },
            onRefreshClick = RateClickAction(onConversionsClick, rates)
        )
        return rateState
    }

    override fun emptyState() = RatesState(
        isLoading = true,
        items = null,
        onRefreshClick = null
    )

    private companion object {
        // Trend codes: 1 up, 2 down, 3 unchanged; 0 stands for a missing trend
        fun Int.trendIconRes(): Int = when (this) {
            // Code 0 throws NullPointerException, and any code outside 0–3 throws
            // NoWhenBranchMatchedException, so one bad trend makes create fail for the whole list.
            0 -> throw NullPointerException()
            1 -> R.drawable.ic_rates_up
            2 -> R.drawable.ic_rates_down
            3 -> R.drawable.ic_rates_none
            else -> throw NoWhenBranchMatchedException()
        }

        // Uses two decimals when either side is RUB and four otherwise, for example 92.5 with RUB
        // gives ("92,", "50") and 1.08523 without RUB gives ("1,", "0852").
        fun formatRate(value: Double, direction: ExchangeRateDirection): Pair<String, String> {
            // Locale.US guarantees a dot as the decimal separator, which the split below depends
            // on.
            val formatted = String.format(
                Locale.US,
                if (direction.from.isRub() || direction.to.isRub()) {
                    "%.2f"
                } else {
                    "%.4f"
                },
                value
            )
            // A NaN or infinite value formats without a dot, so parts has one element and parts[1]
            // throws.
            val parts = formatted.split(DOT)
            // The major part keeps the sign and gets a trailing comma, for example -0.5 with RUB
            // gives ("-0,", "50").
            return Pair("${parts[0]},", parts[1])
        }

        private const val DOT = "."
    }

}
