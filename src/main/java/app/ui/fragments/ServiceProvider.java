/*
 * Hands out the FeatureComponent's ServiceFactory, fetched anew on each get and passed through
 * AppUtils.checkComponentReturn before it is returned; nothing is held between calls.
 */
package app.ui.fragments;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class ServiceProvider implements javax.inject.Provider {

    public final FeatureComponent provider;

    public ServiceProvider(FeatureComponent provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ServiceFactory serviceFactory = this.provider.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        return serviceFactory;
    }

}
