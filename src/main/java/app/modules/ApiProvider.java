/*
 * Supplies the ServiceFactory from the FeatureComponent on each get call, passing it through
 * AppUtils.checkComponentReturn before returning it unchanged.
 */
package app.modules;

import app.component.FeatureComponent;

import app.livedata.ServiceFactory;

import app.util3.AppUtils;

public final class ApiProvider implements javax.inject.Provider {

    public final FeatureComponent factory;

    public ApiProvider(FeatureComponent factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        ServiceFactory serviceFactory = factory.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        return serviceFactory;
    }
}
