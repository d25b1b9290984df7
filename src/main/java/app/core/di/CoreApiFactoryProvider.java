/*
 * Supplies the FeatureComponent's ServiceFactory to injection sites, fetching it from the
 * component on every get() and passing it through AppUtils.checkComponentReturn first.
 */
package app.core.di;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class CoreApiFactoryProvider implements Provider<ServiceFactory> {

    public final FeatureComponent component;

    public CoreApiFactoryProvider(final FeatureComponent component) {
        this.component = component;
    }

    @Override
    public ServiceFactory get() {
        ServiceFactory apiFactory = component.getApiFactory();
        AppUtils.checkComponentReturn(apiFactory);
        return apiFactory;
    }
}
