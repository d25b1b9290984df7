package bcswebviewdi

import app.component.FeatureComponent
import app.livedata.ServiceFactory
import javax.inject.Provider

/** The BCS web view's graph: the user component's service factory, which its API comes from. */
class ComponentApiProvider(private val component: FeatureComponent) : Provider<ServiceFactory> {
    override fun get(): ServiceFactory = component.getServiceFactory()
}
