/*
 * Implements DocumentSource by passing the id to LimitApi.deleteLimit and converting that
 * request's result through DeleteLimitResponseMapper inside a SingleMap.
 */
package app.document2

import core.DeleteLimitResponseMapper
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import limits3.LimitApi

class DocumentSourceImpl(private val api: LimitApi)
    : DocumentSource {

    override fun fetchDocument(id: Int): SingleMap<*, *> {
        return SingleMap(api.deleteLimit(id), DeleteLimitResponseMapper)
    }
}
