/*
 * Maps the code-confirmation response back to a ConfirmableWrapper around the original
 * DocumentRequest. The parsed error message is not carried into the result.
 */
package app.credit.signing

import confirm.ConfirmableWrapper
import confirm.ConfirmationCode
import io.reactivex.rxjava3.functions.Function

internal class ErrorMessageMapper(private val input: ConfirmationCode) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val response = t as CreditSigningApi.ApiErrorResponse
        return ConfirmableWrapper(input.confirmable)
    }
}
