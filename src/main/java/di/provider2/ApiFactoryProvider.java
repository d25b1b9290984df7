/*
 * Adapts a FeatureComponent to javax.inject.Provider. Each get() asks the component for its API
 * ServiceFactory, passes it to AppUtils.checkComponentReturn and returns it as a plain Object.
 */
package di.provider2;

import app.component.FeatureComponent;

import app.livedata.ServiceFactory;

import app.util3.AppUtils;

public final class ApiFactoryProvider implements javax.inject.Provider {
    public final FeatureComponent component;

    public ApiFactoryProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ServiceFactory apiFactory = this.component.getApiFactory();
        AppUtils.checkComponentReturn(apiFactory);
        return apiFactory;
    }
}
