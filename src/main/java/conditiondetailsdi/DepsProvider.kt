package conditiondetailsdi

import app.component.FeatureComponent
import app.livedata.ServiceFactory
import javax.inject.Provider

/** The condition details screen's graph: the user component's service factory, which its APIs come from. */
class DepsProvider(private val component: FeatureComponent) : Provider<ServiceFactory> {
    override fun get(): ServiceFactory = component.getServiceFactory()
}
