/*
 * Provider that on each get asks the component for its ServiceFactory, passes it through
 * AppUtils.checkComponentReturn, and returns it without caching.
 */
package app.provider5;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;
public final class NonNullSupplier implements javax.inject.Provider {
    public final FeatureComponent component;

    public NonNullSupplier(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ServiceFactory serviceFactory = this.component.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        return serviceFactory;
    }
}
