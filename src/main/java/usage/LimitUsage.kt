package usage

import money.Money

/**
 * How much of a limit is used: the amount spent and the amount left, each with the label the server gives it.
 * Written from u4.AppUtils' limits mapper, its only maker.
 */
class LimitUsage(
    val spent: Money?,
    val remaining: Money?,
    val spentText: String?,
    val remainingText: String?
)
