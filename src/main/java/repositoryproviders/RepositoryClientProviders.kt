package repositoryproviders

import api.confirm.PersonalConfirmationApi
import app.livedata.ServiceFactory
import javax.inject.Provider
import repositorymodule.RepositoryModule

/**
 * The SBP main screen's confirmation API, made by the user's API factory [serviceFactory] gives
 * (as confirmationapi.ConfirmationServiceFactory makes it).
 */
object RepositoryClientProviders {
    @JvmStatic
    fun create(module: RepositoryModule, serviceFactory: Provider<*>): Provider<PersonalConfirmationApi> =
        Provider { (serviceFactory.get() as ServiceFactory).createService(PersonalConfirmationApi::class.java) }
}
