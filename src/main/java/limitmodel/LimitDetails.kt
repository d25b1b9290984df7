package limitmodel

import money.Money

/**
 * The change form of a limit: its title and subtitle, the current limit, and the amounts of the two periods
 * (transferred this month and left this month) with their labels. Written from u4.AppUtils' limits mapper, its
 * only maker.
 */
class LimitDetails(
    val title: String?,
    val subtitle: String?,
    val amount: Money?,
    val firstPeriodName: String?,
    val firstPeriodAmount: Money?,
    val secondPeriodName: String?,
    val secondPeriodAmount: Money?
)
