package sbp.main

import money.Money

/**
 * Allowed transfer range; callers are expected to keep min no greater than max.
 */
class AmountLimits(
    val max: Money,
    val min: Money
)
