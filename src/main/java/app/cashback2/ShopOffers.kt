/*
 * Pairs a shop, or null for shopless offers, with its offers.
 */
package app.cashback2

class ShopOffers(
        val shop: Shop?,
        val offers: List<CashbackOffer>
)
