package itemgrouprepository

import app.feature.PaymentListInteractor
import app.models2.IdNameTag
import app.models2.IdNameTagNote
import app.promo.PromoCategory
import app.torsafen.ioMainSingle
import io.reactivex.rxjava3.core.Single
import itemgroup.ItemGroupGateway

/**
 * The payment operators' list loads (a category's cities, then a page of its operators) over the
 * item group gateway, as app.viewmodels.SwitchingProvider 15 builds them: the gateway's page
 * argument takes the list's offset (it fills the same slot of the request as
 * app.feature.PaymentListInteractorImpl's offset). Results arrive on the main thread.
 */
class ItemGroupRepository(private val gateway: ItemGroupGateway) : PaymentListInteractor {

    override fun loadCities(templateCode: PromoCategory): Single<List<IdNameTag>> =
        gateway.fetchItemsByGroup(templateCode).ioMainSingle()

    override fun loadOperators(
        templateCode: PromoCategory,
        city: IdNameTag?,
        query: String,
        offset: Int
    ): Single<List<IdNameTagNote>> =
        gateway.fetchItemsPage(templateCode, city, query, offset).ioMainSingle()
}
