/*
 * Hands out the parent FeatureComponent's ServiceFactory, passing it through
 * AppUtils.checkComponentReturn before returning it. Each get() call asks the component again.
 */
package app.di.providers8;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class CheckedProvider implements javax.inject.Provider {
    public final FeatureComponent provider;
    public CheckedProvider(FeatureComponent featureComponent) {
        this.provider = featureComponent;
    }
    @Override
    public final Object get() {
        ServiceFactory serviceFactory = provider.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        return serviceFactory;
    }
}
