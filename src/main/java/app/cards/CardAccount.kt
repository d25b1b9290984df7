package app.cards

import app.message.CardBrand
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
    val accountType: Int,
    /** The card's payment system (AccountsDtoMapper reads it from the server's paymentSystem), null when it names none. */
    val cardSystem: CardBrand? = null
)
