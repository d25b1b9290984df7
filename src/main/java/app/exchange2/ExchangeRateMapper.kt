/*
 * Turns the raw rate list from the API into an ExchangeRateList with one ExchangeRateItem per row,
 * in the same order. ExchangeRateRepository hands it to SingleMap as the mapping function, and it
 * calls back into that repository to turn trend strings into codes. A single malformed row throws,
 * so the whole Single fails rather than skipping the row.
 */
package app.exchange2

import app.exchange.ExchangeRateDirection
import app.exchange.ExchangeRateItem
import app.exchange.ExchangeRateList
import io.reactivex.rxjava3.functions.Function
import helpers.ActivityHelper
import money.CurrencyCode

internal class ExchangeRateMapper<T, R> (private val repository: ExchangeRateRepository) : Function<Any, ExchangeRateList> {
    override fun apply(value: Any): ExchangeRateList {
        // The cast is unchecked, so a wrong element type only surfaces when a row is read as
        // ExchangeRate.
        val rates = value as List<ExchangeRateApi.ExchangeRate>

        return ExchangeRateList(rates.map { rate ->
            val isActive = rate.isMainRange
            // Direction comes as "FROM_TO", e.g. two currency codes joined by an underscore
            val direction = rate.currencyExchangeDirection!!.split('_')
            // Anything other than exactly one underscore, such as "USD" or "A_B_C", is rejected
            // here.
            if (direction.size != 2) throw IllegalArgumentException()
            val exchangeDirection = ExchangeRateDirection(
                from = CurrencyCode(direction[0]),
                to = CurrencyCode(direction[1])
            )
            val dateTime = ActivityHelper.toDateTime(rate.beginDate)
            val from = rate.beginSum
            val to = rate.endSum
            val ask = rate.buyRate
            // A null trend throws NullPointerException; the buy side becomes ask and the sell side
            // becomes bid.
            val askTrend = ExchangeRateRepository.parseTrend(repository, rate.buyTrend!!)
            val bid = rate.sellRate
            val bidTrend = ExchangeRateRepository.parseTrend(repository, rate.sellTrend!!)

            ExchangeRateItem(
                isActive,
                exchangeDirection,
                dateTime,
                from,
                to,
                ask,
                askTrend,
                bid,
                bidTrend
            )
        })
    }
}
