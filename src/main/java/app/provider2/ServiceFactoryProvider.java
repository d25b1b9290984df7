/*
 * Exposes the component's ServiceFactory as a javax.inject.Provider; every get() calls
 * getServiceFactory on the stored FeatureComponent and returns the result once
 * AppUtils.checkComponentReturn has seen it.
 */
package app.provider2;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class ServiceFactoryProvider implements Provider {
    public final FeatureComponent provider;

    public ServiceFactoryProvider(FeatureComponent provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ServiceFactory serviceFactory = provider.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        return serviceFactory;
    }
}
