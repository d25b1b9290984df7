package bcsdi

import app.component.FeatureComponent
import app.livedata.ServiceFactory
import javax.inject.Provider

/** The BCS launch screen's graph: the user component's service factory, which its API comes from. */
class ComponentDependencyProvider(private val component: FeatureComponent) : Provider<ServiceFactory> {
    override fun get(): ServiceFactory = component.getServiceFactory()
}
