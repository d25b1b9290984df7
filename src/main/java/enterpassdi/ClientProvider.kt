package enterpassdi

import app.component.FeatureComponent
import app.livedata.ServiceFactory
import javax.inject.Provider

/** The component's API factory, which the set-password API is created from. */
class ClientProvider(private val component: FeatureComponent) : Provider<ServiceFactory> {
    override fun get(): ServiceFactory = component.getServiceFactory()
}
