/*
 * Declares item fetches for a promo category: either the whole list, or one page filtered by an
 * optional parent and query. Each returns the API source paired with its mapper.
 */
package itemgroup

import app.collection.dto.CollectionItem
import app.collection.dto.CollectionResponse
import app.models2.IdNameTag
import app.models2.IdNameTagNote
import app.promo.PromoCategory
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ItemGroupGateway {
    /**
     * Returns a SingleMap whose mapper resolves each item's tag template.
     */
    fun fetchItemsByGroup(group: PromoCategory): SingleMap<List<CollectionItem>, List<IdNameTag>>
    fun fetchItemsPage(group: PromoCategory, parent: IdNameTag?, query: String?, page: Int): SingleMap<CollectionResponse, List<IdNameTagNote>>
}
