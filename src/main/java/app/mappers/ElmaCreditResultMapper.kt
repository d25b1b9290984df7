package app.mappers

import app.details.mapper.ProductMapper
import app.loan.application.LoanApplication
import app.loan.application.LoanResponse
import io.reactivex.rxjava3.functions.Function
import onboarding.RegistrationState

/**
 * The application the server stored after a submit, as the request's form model (ProductMapper's conversion of
 * it; a submit's answer carries no small-credit flag).
 */
class ElmaCreditResultMapper : Function<LoanApplication, RegistrationState> {
    override fun apply(application: LoanApplication): RegistrationState =
        ProductMapper.toModel(LoanResponse(application, false))

    companion object {
        @JvmField val INSTANCE = ElmaCreditResultMapper()
    }
}
