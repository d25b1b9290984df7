/*
 * Fetches confirmation details by calling the confirm-operation API with the request id and
 * mapping the response through ConfirmationDtoMapper, which reads this repository's URL processor.
 */
package sbp.confirmation

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.livedata.ScreenDensityResolver as UrlTemplateProcessor
import operations3.OperationConfirmApi

class SbpConfirmationRepository(
    val confirmationApi: OperationConfirmApi,
    val urlProcessor: UrlTemplateProcessor
) : ConfirmationFetcher {
    
    override fun fetchConfirmation(requestId: String): SingleMap<*, result.ConfirmationResult> {
        val source = confirmationApi.confirmOperation(requestId)
        val mapper = ConfirmationDtoMapper(this)
        return SingleMap(source, mapper)
    }
}
