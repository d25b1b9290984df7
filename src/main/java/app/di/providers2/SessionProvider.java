/*
 * Supplies the service factory read from the feature component, checked with
 * AppUtils.checkComponentReturn before return; the component is asked anew on each get.
 */
package app.di.providers2;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class SessionProvider implements javax.inject.Provider {
    public final FeatureComponent component;

    public SessionProvider(FeatureComponent featureComponent) {
        this.component = featureComponent;
    }

    @Override
    public Object get() {
        ServiceFactory serviceFactory = this.component.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        return serviceFactory;
    }
}
