/*
 * Wraps the accept-offer JSON reply in a Token, as its string form, inside a success result. Input
 * that is not a JsonObject fails the cast.
 */
package app.credit.offer

import com.google.gson.JsonObject
import credit.application.CreditApplicationResult
import tokens.Token
import io.reactivex.rxjava3.functions.Function

class ConditionsResponseMapper<T, R>(
    val repository: OfferRepositoryImpl
) : Function<Any, Any> {

    override fun apply(dto: Any): Any =
        CreditApplicationResult.SuccessResult(
            Token((dto as JsonObject).toString())
        )

}
