package preapprovedcreditdi

import app.component.FeatureComponent
import app.livedata.ServiceFactory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The pre-approved credit screen's link to the user component's service factory (its offer API and
 * its share file API are made by it).
 */
class GetResourcesProvider(private val component: FeatureComponent) : Provider<ServiceFactory> {

    override fun get(): ServiceFactory {
        val serviceFactory = component.getServiceFactory()
        Preconditions.checkNotNullFromComponent(serviceFactory)
        return serviceFactory
    }
}
