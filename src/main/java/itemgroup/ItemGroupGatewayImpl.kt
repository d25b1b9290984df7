/*
 * Builds item requests from the category id. Each API source is wrapped in a SingleMap with a
 * mapper that holds this gateway, so the mapper can use its urlTemplateProcessor.
 */
package itemgroup

import app.api.items.ItemApi
import app.collection.dto.CollectionItem
import app.collection.dto.CollectionResponse
import app.models2.IdNameTag
import app.models2.IdNameTagNote
import app.promo.PromoCategory
import app.livedata.ScreenDensityResolver
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class ItemGroupGatewayImpl(
    val api: ItemApi,
    val urlTemplateProcessor: ScreenDensityResolver
) : ItemGroupGateway {

    override fun fetchItemsByGroup(group: PromoCategory): SingleMap<List<CollectionItem>, List<IdNameTag>> {
        val source = api.fetchItems(group.id)
        return SingleMap(source, ItemListMapper(this))
    }

    override fun fetchItemsPage(group: PromoCategory, parent: IdNameTag?, query: String?, page: Int): SingleMap<CollectionResponse, List<IdNameTagNote>> {
        val parentId = parent?.id
        // The page size is fixed at 100. A null parent sends a null parent id, and the query
        // passes through unchanged, null included.
        val source = api.fetchItemsPage(group.id, parentId, page, 100, query)
        return SingleMap(source, ItemResponseMapper(this))
    }
}
