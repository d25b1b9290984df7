/*
 * Provider whose get asks the wrapped FeatureComponent for its ServiceFactory on each call, passes
 * it through AppUtils.checkComponentReturn, and returns it as a plain Object.
 */
package app.creditcard.step1;

import app.util3.AppUtils;
import app.component.FeatureComponent;
import app.livedata.ServiceFactory;

import javax.inject.Provider;

public final class ProviderImpl3 implements Provider {
    public final FeatureComponent provider;

    public ProviderImpl3(FeatureComponent provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ServiceFactory serviceFactory = provider.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        return serviceFactory;
    }
}
