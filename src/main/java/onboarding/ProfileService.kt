package onboarding

import app.model.KeyNameValue
import sa.w_2
import startup.StartupModel

interface ProfileService {

    fun getClientProfile(): w_2<ClientProfile>

    /**
     * Both arguments may be null and are passed through to the repository unchanged.
     */
    fun saveRegistration(registrationState: RegistrationState?,addressType: AddressType?): w_2<RegistrationState>

    fun getBrandOperations(brand: String): w_2<List<KeyNameValue>>

    fun getStartupModel(startupModel: StartupModel): w_2<RegistrationState>

    /**
     * Returns null when there is no session.
     */
    fun getAuthToken():String?

}
