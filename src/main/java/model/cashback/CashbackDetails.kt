/*
 * Holds one cashback entry. The shop offer and the description may be null.
 */
package model.cashback

class CashbackDetails(
    val id: Int, val name: String?, val active: Boolean,
    val priority: Int,
    val shop: CashbackOffer.ShopCashback?,
    val description: String?,
)
