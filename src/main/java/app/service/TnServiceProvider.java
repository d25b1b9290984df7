/*
 * Supplies the ServiceFactory for dependency injection. Each get() asks the component afresh,
 * passes the result to AppUtils.checkComponentReturn, then returns that same instance without
 * caching it here.
 */
package app.service;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class TnServiceProvider implements Provider<ServiceFactory> {
    public final FeatureComponent component;

    public TnServiceProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public ServiceFactory get() {
        ServiceFactory serviceFactory = component.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        return serviceFactory;
    }
}
