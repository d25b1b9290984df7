/*
 * Supplies the ServiceFactory held by the feature component. Each get call runs it through
 * AppUtils.checkComponentReturn and returns the same reference it checked.
 */
package servicefactory;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class ServiceFactoryProvider implements Provider {
    public final FeatureComponent provider;

    public ServiceFactoryProvider(FeatureComponent featureComponent) {
        this.provider = featureComponent;
    }

    @Override
    public final Object get() {
        ServiceFactory serviceFactory = this.provider.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        return serviceFactory;
    }
}
