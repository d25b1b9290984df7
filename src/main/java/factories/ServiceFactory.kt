package factories

import api.confirm.PersonalConfirmationApi
import modules.CommonModule
import javax.inject.Provider

/**
 * Provides the confirmation API, made by the user component's service factory on each get().
 */
class ServiceFactory(
    private val module: CommonModule,
    private val serviceFactory: Provider<app.livedata.ServiceFactory>
) : Provider<PersonalConfirmationApi> {

    override fun get(): PersonalConfirmationApi =
        serviceFactory.get().createService(PersonalConfirmationApi::class.java)

    companion object {
        @JvmStatic
        fun create(module: CommonModule, serviceFactory: Provider<app.livedata.ServiceFactory>) =
            ServiceFactory(module, serviceFactory)
    }
}
