/*
 * javax.inject Provider whose get call fetches the ServiceFactory from the FeatureComponent each
 * time, hands it to AppUtils.checkComponentReturn and returns that same object.
 */
package app.providers2;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {
    public final FeatureComponent component;

    public ServiceProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ServiceFactory serviceFactory = component.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        return serviceFactory;
    }
}
