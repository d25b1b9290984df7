package transfers

import money.Money

/**
 * One account row; name may be null, the rest are required.
 */
class AccountItem(
        val id: Int,
        val name: String?,
        val productName: String,
        val accountNumber: String,
        val accountType: Int,
        val amount: Money
)
