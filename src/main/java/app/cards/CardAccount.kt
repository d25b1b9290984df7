package app.cards

import money.Money

/**
 * Owner may be null; product name and masked number are required.
 */
class CardAccount(
    val cardId: Int,
    val bank: Money,
    val owner: String?,
    val productName: String,
    val maskedNumber: String,
    val accountType: Int
)
