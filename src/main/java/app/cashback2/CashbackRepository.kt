package app.cashback2

import sa.w_2

/**
 * Every member returns a w_2 built over one shared snapshot load.
 */
interface CashbackRepository {

    val shops: w_2<List<Shop>>

    fun getOffers(search: String?, shop: Shop?): w_2<List<CashbackOffer>>

    val shopName: w_2<ShopName>

    val cashbackSnapshot: w_2<List<ShopOffers>>
}
