/*
 * javax.inject provider that returns the ServiceFactory exposed by a FeatureComponent.
 */
package app.di.core;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class ProvideSessionFactory implements Provider {
    public final FeatureComponent component;

    public ProvideSessionFactory(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ServiceFactory serviceFactory = this.component.getServiceFactory();
        // Nothing is cached: each get asks the component again, so any scoping is left to the
        // component.
        AppUtils.checkNotNullFromComponent(serviceFactory);
        return serviceFactory;
    }
}
