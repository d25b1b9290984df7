package sbp.main

import money.Money

/**
 * Allowed transfer range; callers are expected to keep minAmount no greater than maxAmount.
 */
class AmountLimits(
    val maxAmount: Money,
    val minAmount: Money
)
