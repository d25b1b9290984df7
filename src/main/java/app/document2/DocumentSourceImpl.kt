package app.document2

import core.DeleteLimitResponseMapper
import fb.q_2
import limits3.LimitApi

class DocumentSourceImpl(private val api: LimitApi)
    : DocumentSource {

    /**
     * Calls the limit delete endpoint with the id and maps its response.
     */
    override fun fetchDocument(id: Int): q_2<*, *> {
        return q_2(api.deleteLimit(id), DeleteLimitResponseMapper)
    }
}
