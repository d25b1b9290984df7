/*
 * Converts the confirmation-request response into a ConfirmationCode that pairs the returned
 * createId with the originating DocumentRequest.
 */
package app.credit.signing

import confirm.ConfirmationCode
import confirm.DocumentRequest
import io.reactivex.rxjava3.functions.Function

internal class ConfirmCodeMapper(private val input: DocumentRequest) : Function<Any, Any> {
    override fun apply(response: Any): Any {
        val apiResponse = response as CreditSigningApi.CreateIdResponse
        // A null createId throws here, and SingleMap turns that into an error of the Single.
        return ConfirmationCode(apiResponse.createId!!, input)
    }
}
