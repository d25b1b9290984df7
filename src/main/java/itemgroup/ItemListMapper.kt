/*
 * Copies each item into an IdNameTag in the same order and resolves its tag template. The id and
 * name pass unchanged, and an empty list gives an empty list.
 */
package itemgroup

import app.collection.dto.CollectionItem
import app.models2.IdNameTag
import io.reactivex.rxjava3.functions.Function

class ItemListMapper(private val gateway: ItemGroupGatewayImpl) : Function<List<CollectionItem>, List<IdNameTag>> {
    override fun apply(list: List<CollectionItem>): List<IdNameTag> {
        val dstList = ArrayList<IdNameTag>(list.size)
        for (e in list)
            dstList.add(IdNameTag(e.id, e.name, gateway.urlTemplateProcessor.resolveTemplate(e.tag)))
        return dstList
    }
}
