package app.loan.offer

import app.details.mapper.ProductMapper
import app.loan.application.ElmaCreditRepositoryImpl
import app.loan.application.LoanResponse
import com.google.gson.Gson
import onboarding.RegistrationState
import tokens.Token
import java.util.concurrent.Callable

/**
 * The credit request's startup model, as the loan repository's fetchOffer reads it for a request that a
 * pre-approved offer started: the [token] is the server's answer to accepting the offer as its JSON text
 * (app.credit.offer.ConditionsResponseMapper), the credit request as the loan API answers it ([LoanResponse]).
 * The answer becomes the [repository]'s saved step-one state, so the steps' submits start from it
 * (as after a submit, FormSubmitConsumer), and the answer is mapped to the request's form model as
 * ElmaCreditResultMapper maps a submit's answer. [caseId] is the number the repository passes with it (1).
 */
class OfferCallable(
    private val token: Token,
    val caseId: Int,
    private val repository: ElmaCreditRepositoryImpl
) : Callable<RegistrationState> {

    override fun call(): RegistrationState {
        val response = Gson().fromJson(token.value, LoanResponse::class.java)
        repository.dtoHolder.stepOneState = response
        return ProductMapper.toModel(response)
    }
}
