/*
 * Reactive access to the client's profile and registration, with each fetch returned as an RxJava
 * Single; submitRegistration only forwards to saveRegistration.
 */
package onboarding

import app.model.KeyNameValue
import io.reactivex.rxjava3.core.Single
import tokens.Token

interface ProfileService {

    val clientProfile: Single<ClientProfile>

    fun saveRegistration(registrationState: RegistrationState?,addressType: AddressType?): Single<RegistrationState>

    fun getBrandOperations(brand: String): Single<List<KeyNameValue>>

    fun getStartupModel(startupModel: Token): Single<RegistrationState>

    /**
     * Read directly rather than as a Single, and may be null.
     */
    val authToken: String?

    /** [saveRegistration], as the credit request's first step calls it. */
    fun submitRegistration(registrationState: RegistrationState?, addressType: AddressType?): Single<RegistrationState> =
        saveRegistration(registrationState, addressType)

}
