/*
 * Immutable exchange-rate entry. Buy and sell rates may be null, while spread, both trends and
 * change are always required.
 */
package app.exchange

import org.threeten.bp.ZonedDateTime

class ExchangeRateItem(
    val isActive: Boolean,
    val direction: ExchangeRateDirection,
    val currencyInfo: ZonedDateTime,
    val buyRate: Double?,
    val sellRate: Double?,
    val spread: Double,
    val buyTrend: Int,
    val change: Double,
    val sellTrend: Int
)
