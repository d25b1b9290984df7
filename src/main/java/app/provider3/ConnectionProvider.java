/*
 * Asks the FeatureComponent for its ServiceFactory on every get, passes it through
 * AppUtils.checkComponentReturn and returns it. Nothing is cached, so each call reaches the
 * component again.
 */
package app.provider3;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

import javax.inject.Provider;

public final class ConnectionProvider implements Provider {

    public final FeatureComponent provider;

    public ConnectionProvider(FeatureComponent provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        app.livedata.ServiceFactory serviceFactory = this.provider.getServiceFactory();

        AppUtils.checkComponentReturn(serviceFactory);
        return serviceFactory;
    }
}
