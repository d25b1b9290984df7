/*
 * Holds one loaded set of shops, offers and the selected shop name.
 */
package app.cashback2

class CashbackSnapshot(
        val shops: List<Shop>,
        val offers: List<CashbackOffer>,
        val selectedShop: ShopName
)
