/*
 * Maps the response's collection, in order, to IdNameTagNote entries. Both the tag and the note
 * templates are resolved through the gateway's urlTemplateProcessor, while the id and name pass
 * unchanged.
 */
package itemgroup

import app.collection.dto.CollectionResponse
import app.models2.IdNameTagNote
import io.reactivex.rxjava3.functions.Function

class ItemResponseMapper(private val gateway: ItemGroupGatewayImpl) : Function<CollectionResponse, List<IdNameTagNote>> {
    override fun apply(response: CollectionResponse): List<IdNameTagNote> {
        val srcList = response.collection
        val dstList = ArrayList<IdNameTagNote>(srcList.size)
        for (s in srcList)
            dstList.add(IdNameTagNote(s.id, s.name, gateway.urlTemplateProcessor.resolveTemplate(s.tag), gateway.urlTemplateProcessor.resolveTemplate(s.note)))
        return dstList
    }
}
