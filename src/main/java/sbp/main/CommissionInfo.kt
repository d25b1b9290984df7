package sbp.main

import money.Money

/**
 * Commission shown to the user; title and description may be null.
 */
class CommissionInfo(
    val title: String?,
    val description: String?,
    val commissionAmount: Money
)
