package onboarding

import app.factory2.SessionManager
import app.loan.application.LoanApi
import app.model.KeyNameValue
import sa.w_2
import schedulers.ioMainSingle
import startup.StartupModel

class ProfileServiceImpl(
        private val repository: LoanApi,
        private val authManager: SessionManager
) : ProfileService {

    override fun getClientProfile(): w_2<ClientProfile> {
        // ioMainSingle applies the I/O and main-thread scheduling that every method in this
        // service uses.
        return repository.fetchProducts().ioMainSingle()
    }

    override fun saveRegistration(registrationState: RegistrationState?,addressType: AddressType?): w_2<RegistrationState> {
        return repository.saveRegistration(registrationState,addressType).ioMainSingle()
    }

    override fun getBrandOperations(brand: String): w_2<List<KeyNameValue>> {
        return repository.fetchApplication(brand).ioMainSingle()
    }

    override fun getStartupModel(startupModel: StartupModel): w_2<RegistrationState> {
        return repository.fetchOffer(startupModel).ioMainSingle()
    }

    override fun getAuthToken(): String? {
        var session = authManager.getSession()
        // The token is read from the session's getLocale value, and it is null whenever getSession
        // returns null.
        var token = session?.getLocale()
    return token
    }
}
