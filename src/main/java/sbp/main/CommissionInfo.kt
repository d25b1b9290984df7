package sbp.main

import money.Money

/**
 * Commission shown to the user; note and description may be null.
 */
class CommissionInfo(
    val note: String?,
    val description: String?,
    val commission: Money?
)
