package app.cashback2

import io.reactivex.rxjava3.core.Single

/**
 * Every member returns a Single built over one shared snapshot load.
 */
interface CashbackRepository {

    val shops: Single<List<Shop>>

    fun getOffers(search: String?, shop: Shop?): Single<List<CashbackOffer>>

    val shopName: Single<ShopName>

    val cashbackSnapshot: Single<List<ShopOffers>>
}
