package app.loan.application

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import onboarding.AddressType
import onboarding.RegistrationState
import tokens.Token

/**
 * The three fetches return SingleMap; fetchOffer alone takes a Token and returns SingleFromCallable instead.
 */
interface LoanApi {

    fun fetchProducts(): SingleMap<*, *>

    fun fetchRegistration(
        step: RegistrationState,
        addressType: AddressType
    ): SingleMap<*, *>

    fun fetchApplication(
        applicationId: String
    ): SingleMap<*, *>

    fun fetchOffer(
        token: Token
    ): SingleFromCallable<*>
}
