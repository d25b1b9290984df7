package app.confirmation.ui

import app.component.FeatureComponent
import app.livedata.ServiceFactory
import app.util3.AppUtils
import javax.inject.Provider

/** The user component's API service factory, as the credit request's second step takes it. */
class ComponentApiProvider(private val component: FeatureComponent) : Provider<ServiceFactory> {

    override fun get(): ServiceFactory {
        val factory = component.getServiceFactory()
        AppUtils.checkComponentReturn(factory)
        return factory
    }
}
