package app.credit.signing

import app.navigation2.NavigationKey
import confirm.ConfirmationData
import confirm.DocumentRequest
import ua.o_2

/**
 * Pairs the caller's document key with the requestId the server returned for the signature.
 */
internal class ConfirmOperationMapper(private val input: ConfirmationData) : o_2<Any, Any> {
    override fun apply(t: Any): Any {
        val response = t as CreditSigningApi.RequestIdResponse
        // docId must be a NavigationKey here, otherwise the cast throws.
        return DocumentRequest(input.docId as NavigationKey, response.requestId)
    }
}
