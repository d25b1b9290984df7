package injection

import app.component.FeatureComponent
import app.livedata.ServiceFactory
import javax.inject.Provider

/** The signed-in user's service factory, from its component, for the credit request step graphs. */
class ComponentHolder(private val component: FeatureComponent) : Provider<ServiceFactory> {
    override fun get(): ServiceFactory = component.getServiceFactory()
}
