package accumulationdi

import app.component.FeatureComponent
import javax.inject.Provider

/** The accumulation account info screen's graph: the user component's service factory, which the account's and the confirmation's APIs come from. */
class ApiProvider(private val component: FeatureComponent) : Provider<app.livedata.ServiceFactory> {
    override fun get(): app.livedata.ServiceFactory = component.getServiceFactory()
}
