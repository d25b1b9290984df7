/*
 * Supplies a ServiceFactory to injection by calling FeatureComponent.getServiceFactory() on every
 * get() call, then passing it to AppUtils.checkComponentReturn before returning it.
 */
package app.provider4;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;
import javax.inject.Provider;

public final class ServiceFactoryProvider implements Provider<ServiceFactory> {
    public final FeatureComponent provider;

    public ServiceFactoryProvider(FeatureComponent featureComponent) {
        this.provider = featureComponent;
    }

    @Override
    public final ServiceFactory get() {
        ServiceFactory serviceFactory = this.provider.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        return serviceFactory;
    }
}
