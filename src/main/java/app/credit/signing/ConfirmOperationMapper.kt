/*
 * Converts the signature response into a DocumentRequest that carries the document's NavigationKey
 * and the new requestId, which the confirmation step needs.
 */
package app.credit.signing

import app.navigation2.NavigationKey
import confirm.ConfirmationData
import confirm.DocumentRequest
import io.reactivex.rxjava3.functions.Function

internal class ConfirmOperationMapper(private val input: ConfirmationData) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val response = t as CreditSigningApi.RequestIdResponse
        // Both casts and the !! throw on unexpected data, failing the Single.
        return DocumentRequest(input.docId as NavigationKey, response.requestId!!)
    }
}
