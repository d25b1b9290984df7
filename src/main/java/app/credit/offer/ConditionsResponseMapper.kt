package app.credit.offer

import com.google.gson.JsonObject
import credit.application.CreditApplicationResult
import tokens.Token
import ua.o_2

/**
 * Expects the accept-offer response as a JsonObject; any other input throws ClassCastException.
 * Its serialized text becomes the Token.
 */
class ConditionsResponseMapper<T, R>(
    val repository: OfferRepositoryImpl
) : o_2<Any, Any> {

    override fun apply(dto: Any): Any =
        CreditApplicationResult.SuccessResult(
            Token((dto as JsonObject).toString())
        )

}
