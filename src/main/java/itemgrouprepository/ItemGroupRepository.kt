package itemgrouprepository

import app.models2.IdNameTag
import app.models2.IdNameTagNote
import app.promo.PromoCategory
import app.torsafen.ioMainSingle
import io.reactivex.rxjava3.core.Single
import itemgroup.ItemGroupGateway

/**
 * The item groups' repository that `app.viewmodels.SwitchingProvider` case 15 builds over the
 * gateway: the gateway's two reads, run on the io scheduler and delivered on the main thread (as
 * the payment categories' `CategoryRepositoryImpl` does over its repository).
 */
class ItemGroupRepository(private val gateway: ItemGroupGateway) {

    fun fetchItemsByGroup(group: PromoCategory): Single<List<IdNameTag>> =
        gateway.fetchItemsByGroup(group).ioMainSingle()

    fun fetchItemsPage(group: PromoCategory, parent: IdNameTag?, query: String?, page: Int): Single<List<IdNameTagNote>> =
        gateway.fetchItemsPage(group, parent, query, page).ioMainSingle()
}
