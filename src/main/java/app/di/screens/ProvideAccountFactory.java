/*
 * javax.inject provider that returns the ServiceFactory exposed by a FeatureComponent.
 */
package app.di.screens;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class ProvideAccountFactory implements Provider {
    public final FeatureComponent component;

    public ProvideAccountFactory(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ServiceFactory serviceFactory = this.component.getServiceFactory();
        // No result is stored; each get call asks the component again.
        AppUtils.checkNotNullFromComponent(serviceFactory);
        return serviceFactory;
    }
}
