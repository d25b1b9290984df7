package itemgroup

import app.collection.dto.CollectionItem
import app.collection.dto.CollectionResponse
import app.models2.IdNameTag
import app.models2.IdNameTagNote
import app.promo.PromoCategory
import fb.q_2

interface ItemGroupGateway {
    /**
     * Returns a q_2 whose mapper resolves each item's tag template.
     */
    fun fetchItemsByGroup(group: PromoCategory): q_2<List<CollectionItem>, List<IdNameTag>>
    /**
     * parent and query may be null; page selects which page to fetch.
     */
    fun fetchItemsPage(group: PromoCategory, parent: IdNameTag?, query: String?, page: Int): q_2<CollectionResponse, List<IdNameTagNote>>
}
