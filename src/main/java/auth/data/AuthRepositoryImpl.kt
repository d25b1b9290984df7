/*
 * Implements AuthRepository over CreditStatementApi. Each call wraps the API's Single in a
 * SingleMap, whose mapper object converts the success value into a PaymentDraft or a TokenHolder,
 * while an error passes through unchanged.
 */
package auth.data

import address2.TokenHolder
import app.model.KeyNameValue
import app.payment.model2.PaymentDraft
import app.personal.details.PersonalDetailsRequest
import statementdata.CreditStatementApi
import converters.toDto
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import mappers.AdditionalDataResponseMapper
import mappers.AdditionalDataSendResponseMapper
import barcode.internal.cc_2

class AuthRepositoryImpl(private val api: CreditStatementApi) : AuthRepository {
    override fun authorize(token: String): SingleMap<*, PaymentDraft> {
        return SingleMap(api.getAdditionalData(token), AdditionalDataResponseMapper)
    }

    override fun sendConfirmation(userRequest: cc_2<KeyNameValue, Boolean, String, String, String>): SingleMap<*, TokenHolder> {
        // The five request values go into PersonalDetailsRequest in their given order, and only
        // the first is converted with toDto.
        return SingleMap(
            api.sendAdditionalData(
                PersonalDetailsRequest(
                    userRequest.a.toDto(),
                    userRequest.b,
                    userRequest.c,
                    userRequest.d,
                    userRequest.e
                )
            ),
            AdditionalDataSendResponseMapper
        )
    }
}
