/*
 * Implements ProfileService on top of the loan repository, passing each repository result through
 * ioMainSingle; the auth token comes from the session manager instead.
 */
package onboarding

import app.factory2.SessionManager
import app.loan.application.LoanApi
import app.model.KeyNameValue
import io.reactivex.rxjava3.core.Single
import app.torsafen.ioMainSingle
import tokens.Token as StartupModel

/**
 * The loan repository's fetches are untyped (SingleMap<*, *>); each is read here as the type the
 * service promises for it.
 */
@Suppress("UNCHECKED_CAST")
class ProfileServiceImpl(
        private val repository: LoanApi,
        private val authManager: SessionManager
) : ProfileService {

    override val clientProfile: Single<ClientProfile> get() {
        // Each access builds a new fetch. The cast is unchecked, so a wrong element type fails
        // only where a subscriber uses the value.
        return (repository.fetchProducts() as Single<ClientProfile>).ioMainSingle()
    }

    override fun saveRegistration(registrationState: RegistrationState?,addressType: AddressType?): Single<RegistrationState> {
        // The repository's result is passed on without a cast, and the arguments go through
        // unchanged, nulls included.
        return repository.saveRegistration(registrationState,addressType).ioMainSingle()
    }

    override fun getBrandOperations(brand: String): Single<List<KeyNameValue>> {
        // Unchecked cast, as for the profile.
        return (repository.fetchApplication(brand) as Single<List<KeyNameValue>>).ioMainSingle()
    }

    override fun getStartupModel(startupModel: StartupModel): Single<RegistrationState> {
        return (repository.fetchOffer(startupModel) as Single<RegistrationState>).ioMainSingle()
    }

    /**
     * Returns the current session's locale field, or null when there is no session.
     */
    override val authToken: String? get() {
        var session = authManager.session
        var token = session?.locale
    return token
    }
}
