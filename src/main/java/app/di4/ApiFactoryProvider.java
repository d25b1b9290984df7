/*
 * Hands out the component's ServiceFactory as a Provider: each get() asks the FeatureComponent
 * afresh, so any caching is the component's, and runs AppUtils.checkComponentReturn before
 * returning.
 */
package app.di4;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class ApiFactoryProvider implements Provider<ServiceFactory> {

    public final FeatureComponent component;

    public ApiFactoryProvider(final FeatureComponent component) {
        this.component = component;
    }

    @Override
    public ServiceFactory get() {
        ServiceFactory apiFactory = component.getApiFactory();
        AppUtils.checkComponentReturn(apiFactory);
        return apiFactory;
    }
}
