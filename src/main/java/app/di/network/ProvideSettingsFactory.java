/*
 * javax.inject provider that hands out the FeatureComponent's ServiceFactory.
 */
package app.di.network;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class ProvideSettingsFactory implements Provider {
    public final FeatureComponent component;

    public ProvideSettingsFactory(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ServiceFactory serviceFactory = this.component.getServiceFactory();
        // The component is queried on every get, so the provider keeps no instance of its own.
        AppUtils.checkNotNullFromComponent(serviceFactory);
        return serviceFactory;
    }
}
