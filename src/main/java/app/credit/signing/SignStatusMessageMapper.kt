/*
 * Stateless mapper that turns the sign-status response into a KeyValuePair of title and user
 * message, either of which may be null.
 */
package app.credit.signing

import confirm.KeyValuePair
import io.reactivex.rxjava3.functions.Function

internal object SignStatusMessageMapper : Function<Any, Any> {
    override fun apply(response: Any): Any {
        val apiResponse = response as CreditSigningApi.SignStatusResponse
        return KeyValuePair(apiResponse.titleMessage, apiResponse.userMessage)
    }
}
