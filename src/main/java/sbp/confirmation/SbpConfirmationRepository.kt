package sbp.confirmation

import fb.q_2
import urltemplate.UrlTemplateProcessor
import operations3.OperationConfirmApi

class SbpConfirmationRepository(
    val confirmationApi: OperationConfirmApi,
    val urlProcessor: UrlTemplateProcessor
) : ConfirmationFetcher {
    
    /**
     * Each call builds a new mapper bound to this repository so it can reach the URL processor.
     */
    override fun fetchConfirmation(requestId: String): q_2<*, *> {
        val source = confirmationApi.confirmOperation(requestId)
        val mapper = ConfirmationDtoMapper(this)
        return q_2(source, mapper)
    }
}
