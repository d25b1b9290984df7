package mappers

import app.auth.ConfirmCodeResponse
import app.models.ItemRange
import app.models.Reference2
import io.reactivex.rxjava3.functions.Function

/**
 * Mappers of registration responses.
 */
object PaymentMappers {

    /**
     * The registration answer as the confirmation screen reads it: the session token as the
     * reference (its offer id), the request id as the start and the code id as the end, which
     * the code confirmation sends back.
     */
    @JvmField
    val responseMapper = Function<ConfirmCodeResponse, ItemRange> { response ->
        ItemRange(Reference2(response.getSession()?.getToken()), response.getRequestId(), response.getCodeId())
    }
}
