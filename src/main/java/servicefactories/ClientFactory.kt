package servicefactories

import api.confirm.PersonalConfirmationApi
import app.livedata.ServiceFactory
import datamodule.DataModule
import javax.inject.Provider

/**
 * The SBP before-confirmation screen's confirmation API, made by the user's API factory that
 * [serviceFactory] gives (as confirmationapi.ConfirmationServiceFactory makes it).
 */
object ClientFactory {
    @JvmStatic
    fun create(module: DataModule, serviceFactory: Provider<*>): Provider<PersonalConfirmationApi> =
        Provider { (serviceFactory.get() as ServiceFactory).createService(PersonalConfirmationApi::class.java) }
}
