/*
 * Answers every CashbackRepository query from one CashbackSnapshot loaded through loadOverview.
 * Once a snapshot is loaded, it is reused in cachedSnapshot for all later calls. While a load is
 * running, callers share pendingSnapshot, so concurrent requests trigger one load. On success the
 * snapshot is stored; after success or failure the pending load is cleared.
 */
package app.cashback2

import app.torsafen.ioMainSingle
import io.reactivex.rxjava3.internal.operators.single.SingleCache
import io.reactivex.rxjava3.internal.operators.single.SingleDoAfterTerminate
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Single

class CashbackRepositoryImpl(
        private val repository: app.cashback3.CashbackRepository
) : CashbackRepository {

    private var cachedSnapshot: CashbackSnapshot? = null
    @JvmField
    internal var pendingSnapshot: SingleCache<CashbackSnapshot>? = null

    override val shops: Single<List<Shop>>
        get() = loadSnapshot { it.shops }

    override val shopName: Single<ShopName>
        get() = loadSnapshot { it.selectedShop }

    // Offers grouped by shop; offers without a shop come first under a null shop, empty groups are dropped
    override val cashbackSnapshot: Single<List<ShopOffers>>
        get() = loadSnapshot {
            val offers = it.filterOffers(null, null)
            it.shops.map { shop ->
                ShopOffers(shop, offers.filter { it.shops.contains(shop) })
            }.let {
                listOf(ShopOffers(null, offers.filter { it.shops.isEmpty() })) + it
            }.filter {
                it.offers.isNotEmpty()
            }
        }

    override fun getOffers(search: String?, shop: Shop?): Single<List<CashbackOffer>> =
            loadSnapshot { it.filterOffers(search, shop) }

    /**
     * Search is a case-insensitive substring match on the name; a null or empty search matches
     * every offer. A null shop matches every offer; otherwise shop membership is checked with
     * Shop.equals, which compares shopId only.
     */
    private fun CashbackSnapshot.filterOffers(search: String?, shop: Shop?): List<CashbackOffer> {
        return offers
                .filter { search.isNullOrEmpty() || it.name.contains(search, true) }
                .filter { shop == null || it.shops.contains(shop) }
    }

    // Uses the loaded snapshot, else the load in progress, else starts a shared load
    private fun <T : Any> loadSnapshot(transform: (CashbackSnapshot) -> T): Single<T> {
        cachedSnapshot?.also {
            return Single.just(transform(it))
        }
        pendingSnapshot?.also {
            return SingleMap(it) { transform(it) }
        }
        // SingleCache subscribes upstream only on its first subscriber, so the load starts when
        // the returned Single is subscribed. A failure leaves cachedSnapshot null and clears
        // pendingSnapshot, so the next call starts a new load.
        pendingSnapshot = SingleCache(
                SingleDoAfterTerminate(
                        SingleDoOnSuccess(repository.loadOverview().ioMainSingle()) { cachedSnapshot = it }
                ) { this.pendingSnapshot = null }
        )
        return SingleMap(pendingSnapshot!!) { transform(it) }
    }
}
