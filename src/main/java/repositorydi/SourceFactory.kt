package repositorydi

import api.confirm.ConfirmationWrapper
import api.confirm.PersonalConfirmationApi
import app.livedata.ServiceFactory
import di.provider2.ModuleProviderDispatcher
import javax.inject.Provider

/**
 * A confirmation graph's personal confirmation API, made from the service factory [serviceFactory]
 * gives (ModuleProviderDispatcher.create, as api.confirm.FeatureModuleComponent makes it).
 */
object SourceFactory {
    @JvmStatic
    fun create(module: ConfirmationWrapper, serviceFactory: Provider<out ServiceFactory>): Provider<PersonalConfirmationApi> =
        Provider { ModuleProviderDispatcher.create(module, serviceFactory.get()) }
}
