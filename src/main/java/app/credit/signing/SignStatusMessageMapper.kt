package app.credit.signing

import confirm.KeyValuePair
import ua.o_2

/**
 * Stateless, so one shared instance serves every status call.
 */
internal object SignStatusMessageMapper : o_2<Any, Any> {
    override fun apply(response: Any): Any {
        val apiResponse = response as CreditSigningApi.SignStatusResponse
        // Title comes first and the user message second; either may be null.
        return KeyValuePair(apiResponse.titleMessage, apiResponse.userMessage)
    }
}
