package app.mappers

import app.details.mapper.ProductMapper
import app.loan.application.LoanResponse
import io.reactivex.rxjava3.functions.Function
import onboarding.RegistrationState

/**
 * The credit request as the server keeps it (the saved application with its small-credit flag), as the
 * request's form model: ProductMapper's conversion.
 */
class ElmaCreditMapper : Function<LoanResponse, RegistrationState> {
    override fun apply(response: LoanResponse): RegistrationState = ProductMapper.toModel(response)

    companion object {
        @JvmField val INSTANCE = ElmaCreditMapper()
    }
}
