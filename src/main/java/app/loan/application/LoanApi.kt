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

    fun submitApplication(
        state: RegistrationState,
        validationErrorType: AddressType?
    ): SingleMap<*, *>

    /** [submitApplication] as the profile service saves a step: the application the server stored, as the form model. */
    @Suppress("UNCHECKED_CAST")
    fun saveRegistration(state: RegistrationState?, addressType: AddressType?): SingleMap<*, RegistrationState> =
        submitApplication(state!!, addressType) as SingleMap<*, RegistrationState>

    fun fetchApplication(
        applicationId: String
    ): SingleMap<*, *>

    fun fetchOffer(
        token: Token
    ): SingleFromCallable<*>
}
