package auth.data

import app.model.KeyNameValue
import app.personal.details.PersonalDetailsRequest
import statementdata.CreditStatementApi
import converters.toDto
import fb.q_2
import mappers.AdditionalDataResponseMapper
import mappers.AdditionalDataSendResponseMapper
import barcode.internal.cc_2

class AuthRepositoryImpl(private val api: CreditStatementApi) : AuthRepository {
    override fun authorize(token: String): q_2<*, *> {
        return q_2(api.getAdditionalData(token), AdditionalDataResponseMapper)
    }

    override fun sendConfirmation(userRequest: cc_2<KeyNameValue, Boolean, String, String, String>): q_2<*, *> {
        return q_2(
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
