package serviceproviders

import app.evriren.EvriRenApi
import app.livedata.ServiceFactory
import app.providers8.CategoriesFragmentWrapper
import javax.inject.Provider

/**
 * The Sber hub's API, made by the user component's API factory. The index is the one the screen
 * passes (unused).
 */
class ServiceBindingProvider(
    private val module: CategoriesFragmentWrapper,
    private val serviceFactory: Provider<*>,
    private val index: Int
) : Provider<EvriRenApi> {
    override fun get(): EvriRenApi = (serviceFactory.get() as ServiceFactory).createService(EvriRenApi::class.java)
}
